package app.cache;

import android.os.Environment;
import android.os.StatFs;

/**
 * Free and total bytes of the internal data storage and of the external storage.
 */
public class MediaStateManager {

    public long getInternalAvailableBytes() {
        // A new StatFs on each call gives current values. Available bytes count only what apps may
        // use and exclude reserved blocks.
        return new StatFs(Environment.getDataDirectory().getPath()).getAvailableBytes();
    }

    public static long getTotalBytes(StatFs statFs) {
        return statFs.getTotalBytes();
    }

    public long getExternalAvailableBytes() {
        return new StatFs(Environment.getExternalStorageDirectory().getPath()).getAvailableBytes();
    }

    public long getExternalTotalBytes() {
        return getTotalBytes(new StatFs(Environment.getExternalStorageDirectory().getPath()));
    }
}
