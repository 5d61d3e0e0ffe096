/*
 * Throws IllegalStateException with the given message when the caller runs on the main thread's
 * looper.
 */
package app.cache;

import android.os.Looper;

/**
 * Thread guards.
 */
public class Guards {

    public static void checkNotMainThread(String message) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
