/*
 * Dialog button listener that simply cancels the dialog which fired it and changes nothing else.
 */
package com.zenmeza.nyclean.activity;

import android.content.DialogInterface;

class sharedsplliteActivity$5 implements DialogInterface.OnClickListener {
    final sharedsplliteActivity activity;

    sharedsplliteActivity$5(sharedsplliteActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }
}
