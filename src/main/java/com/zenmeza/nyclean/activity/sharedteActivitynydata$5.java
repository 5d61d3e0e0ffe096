/*
 * Dialog button listener whose only action is to cancel its dialog, leaving the activity
 * untouched.
 */
package com.zenmeza.nyclean.activity;

import android.content.DialogInterface;

class sharedteActivitynydata$5 implements DialogInterface.OnClickListener {
    final sharedteActivitynydata activity;

    sharedteActivitynydata$5(sharedteActivitynydata activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }
}
