/*
 * Dialog button handler with an empty onClick, so pressing its button runs no action of its own.
 */
package com.smart.whatsappcleaner;

import android.content.DialogInterface;

class DismissListener implements DialogInterface.OnClickListener {
    final CleanerActivity activity;

    DismissListener(CleanerActivity cleanerActivity) {
        this.activity = cleanerActivity;
    }

    public void onClick(DialogInterface dialog, int i) {
    }
}
