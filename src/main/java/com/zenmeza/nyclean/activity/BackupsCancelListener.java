/*
 * Dialog button listener for BackupsActivity that only cancels the dialog, so choosing it deletes
 * no files and changes no rows.
 */
package com.zenmeza.nyclean.activity;

import android.content.DialogInterface;

class BackupsCancelListener implements DialogInterface.OnClickListener {
    final BackupsActivity activity;

    BackupsCancelListener(BackupsActivity this_) {
        this.activity = this_;
    }

    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();

    }
}
