// Stand-in for the host app's logger: writes to android.util.Log.
package com.whatsapp.util;

public class Log {
    private static final String TAG = "zentelio";

    public static void i(String message) {
        android.util.Log.i(TAG, message);
    }

    public static void w(String message) {
        android.util.Log.w(TAG, message);
    }

    public static void w(String message, Throwable throwable) {
        android.util.Log.w(TAG, message, throwable);
    }

    public static void e(String message) {
        android.util.Log.e(TAG, message);
    }

    public static void e(String message, Throwable throwable) {
        android.util.Log.e(TAG, message, throwable);
    }

    public static void e(Throwable throwable) {
        android.util.Log.e(TAG, "", throwable);
    }
}
