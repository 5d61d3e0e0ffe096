package app.cache;

import java.io.File;

/**
 * Deletes the gallery's temporary files (shared and exported media) left in the cache folder.
 */
public class CleanupTask {
    private static final CleanupTask instance = new CleanupTask();

    public static CleanupTask getInstance() {
        return instance;
    }

    public void run() {
        File[] files = new File(AppContext.instance.application.getCacheDir(), "gallery").listFiles();
        // listFiles gives null when the folder is missing or cannot be read; nothing is deleted
        // then.
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
