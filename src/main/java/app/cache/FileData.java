package app.cache;

import java.io.File;

/**
 * A media message's file and the state of its transfer.
 */
public class FileData {
    public File file;
    public boolean transferring;
    public boolean paused;
    public boolean transferred;
    /**
     * The flags are independent booleans, and nothing here stops two of them from being true at
     * once.
     */
    public boolean downloadFailed;
}
