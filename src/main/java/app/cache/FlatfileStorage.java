package app.cache;

import com.whatsapp.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Many small entries in one file. The file starts with an index: the entry count (int), then per
 * entry its key (modified UTF-8), offset and length (longs); offsets count from the file's start.
 */
public class FlatfileStorage {
    /**
     * The index of each name is the state value it describes: 0 EMPTY, 1 LOADING, 2 COMPLETE. So
     * prepare's setState(2) means "COMPLETE".
     */
    public static final List<String> states = Arrays.asList("EMPTY", "LOADING", "COMPLETE");

    public final Lock lock = new ReentrantLock();
    public final Object fileLock = new Object();
    public final Map<String, DataPoint> dataPoints = new HashMap<>();
    public final File path;
    public RandomAccessFile file;
    private volatile int state;

    public FlatfileStorage(File path) {
        this.path = path;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public RandomAccessFile getFile() {
        return file;
    }

    /**
     * Opens the file and reads its index; on success the content is complete (state 2).
     */
    public boolean prepare() {
        synchronized (fileLock) {
            try {
                if (file == null) {
                    file = new RandomAccessFile(path, "r");
                }
                // The file opened on an earlier call is kept, so each call rereads the index from
                // the start.
                file.seek(0);
                // Entries from an earlier read are dropped. A read that fails partway leaves the
                // map part-filled and the state unchanged.
                dataPoints.clear();
                // A count of zero or below reads no entries.
                for (int n = file.readInt(); n > 0; n--) {
                    // Java evaluates arguments left to right, so this reads the key, then the
                    // offset, then the length, which is the order they are stored in.
                    dataPoints.put(file.readUTF(), new DataPoint(file.readLong(), file.readLong()));
                }
            } catch (IOException e) {
                Log.e("FlatfileStorage/prepare/could not read " + path, e);
                return false;
            }
        }
        // This is set outside fileLock. The state field is volatile, so other threads see the new
        // value.
        setState(2);
        return true;
    }
}
