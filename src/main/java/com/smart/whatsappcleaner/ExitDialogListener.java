/*
 * Dialog button handler that dismisses the activity's exitDialog and then finishes the activity.
 * Dismissing first keeps the dialog window from outliving its finishing activity.
 */
package com.smart.whatsappcleaner;

import android.content.DialogInterface;

class ExitDialogListener implements DialogInterface.OnClickListener {
    final CleanerActivity activity;

    ExitDialogListener(CleanerActivity cleanerActivity) {
        this.activity = cleanerActivity;
    }

    public void onClick(DialogInterface dialog, int i) {
        this.activity.exitDialog.dismiss();
        this.activity.finish();
    }
}
