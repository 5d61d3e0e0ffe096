/*
 * Dialog button listener whose only action is to cancel the dialog that fired it.
 */
package com.zenmeza.nyclean.activity;

import android.content.DialogInterface;

class VideoActivity$5 implements DialogInterface.OnClickListener {
    final VideoActivity activity;

    VideoActivity$5(VideoActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }
}
