/*
 * Dialog button listener that only cancels its dialog and leaves the activity's state untouched.
 */
package com.zenmeza.nyclean.activity;

import android.content.DialogInterface;

class NotesActivity$5 implements DialogInterface.OnClickListener {
    final NotesActivity activity;

    NotesActivity$5(NotesActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }
}
