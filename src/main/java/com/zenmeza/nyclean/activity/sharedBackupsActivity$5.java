/*
 * Dialog button listener that only cancels the dialog it belongs to, leaving the activity as it
 * was.
 */
package com.zenmeza.nyclean.activity;

import android.content.DialogInterface;

class sharedBackupsActivity$5 implements DialogInterface.OnClickListener {
    final sharedBackupsActivity activity;

    sharedBackupsActivity$5(sharedBackupsActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }
}
