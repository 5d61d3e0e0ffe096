/*
 * Logs available and total bytes for internal and external storage as two info lines. Most figures
 * come from the given MediaStateManager.
 */
package app.cache;

import android.os.Environment;
import android.os.StatFs;

import com.whatsapp.util.Log;

import java.util.Locale;

public final class MediaStateLogTask implements Runnable {
    private final MediaStateManager manager;

    public MediaStateLogTask(MediaStateManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        Locale locale = Locale.ENGLISH;
        // Internal total comes from a fresh StatFs of the data directory. English locale keeps the
        // %,d digit grouping the same on every device.
        Log.i(String.format(locale, "media-state-manager/refresh-media-state/internal-storage available:%,d total:%,d", Long.valueOf(this.manager.getInternalAvailableBytes()), Long.valueOf(MediaStateManager.getTotalBytes(new StatFs(Environment.getDataDirectory().getPath())))));
        Log.i(String.format(locale, "media-state-manager/refresh-media-state/writable-media/external-storage available: %,d total: %,d", Long.valueOf(this.manager.getExternalAvailableBytes()), Long.valueOf(this.manager.getExternalTotalBytes())));
    }
}
