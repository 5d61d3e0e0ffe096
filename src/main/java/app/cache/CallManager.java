/*
 * Reports voice calling as available only when the app context is set and the device has a
 * microphone.
 */
package app.cache;

import android.content.Context;
import android.content.pm.PackageManager;

/** Whether this device can place voice calls. */
public class CallManager {

    public static boolean isCallAvailable() {
        Context context = AppContext.instance.application;
        return context != null && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_MICROPHONE);
    }
}
