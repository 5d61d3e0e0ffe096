// Stand-in for the host app's logger: writes to android.util.Log.
package com.whatsapp.util;

public class Log {
    private static final String TAG = "zentelio";

    public static void e(String message) {
        android.util.Log.e(TAG, message);
    }

    public static void e(String message, Throwable throwable) {
        android.util.Log.e(TAG, message, throwable);
    }
}
