/*
 * Wraps Toast.makeText with LENGTH_SHORT so callers can show a message in one call.
 */
package com.smart.whatsappcleaner;

import android.app.Activity;
import android.widget.Toast;

/**
 * Shows a short toast.
 */
class ToastHelper {

    static void show(Activity activity, String text) {
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
    }
}
