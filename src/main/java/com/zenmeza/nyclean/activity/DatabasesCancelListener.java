/*
 * Dialog button listener for DatabasesActivity that only cancels the dialog; choosing it deletes
 * no files and changes no rows.
 */
package com.zenmeza.nyclean.activity;

import android.content.DialogInterface;

class DatabasesCancelListener implements DialogInterface.OnClickListener {
    final DatabasesActivity activity;

    DatabasesCancelListener(DatabasesActivity this_) {
        this.activity = this_;
    }

    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();

    }
}
