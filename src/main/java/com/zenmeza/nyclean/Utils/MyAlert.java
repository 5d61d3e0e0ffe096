/*
 * Shows a titled message; the OK button has no listener, so pressing it only closes the dialog.
 */
package com.zenmeza.nyclean.Utils;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * A message dialog with an OK button.
 */
public class MyAlert {

    public static void ShowAlert(Activity activity, String title, String message) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("OK", null)
                .show();
    }
}
