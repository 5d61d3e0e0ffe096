/*
 * Assembles a single startup log line: the caller's prefix, the installed version name from the
 * package manager, optionally the device maker, model and SDK level, then the free and total byte
 * counts, the storage state and a debug marker.
 */
package app.cache;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Builds the one-line description of the app and device that is logged at startup.
 */
public class BaseProvider {

    public String buildMessage(Application application, String prefix, Object extra, Object tags, boolean withDevice, long freeBytes, long totalBytes, String storageState, boolean debug, Object details) {
        StringBuilder sb = new StringBuilder(prefix);
        // Stays "unknown" when the package lookup throws or the version name is null.
        String version = "unknown";
        try {
            PackageInfo info = application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
            if (info.versionName != null) {
                version = info.versionName;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // the version stays unknown
        }
        sb.append("app/startup version=").append(version);
        if (withDevice) {
            sb.append(" device=").append(Build.MANUFACTURER).append(' ').append(Build.MODEL)
                    .append(" sdk=").append(Build.VERSION.SDK_INT);
        }
        // For example, freeBytes 500 and totalBytes 1000 with state "mounted" append " free=500
        // total=1000 storage=mounted".
        sb.append(" free=").append(freeBytes).append(" total=").append(totalBytes)
                .append(" storage=").append(storageState);
        if (debug) {
            sb.append(" debug");
        }
        return sb.toString();
    }
}
