/*
 * Dialog button listener that cancels its dialog and does nothing else to the activity.
 */
package com.zenmeza.nyclean.activity;

import android.content.DialogInterface;

class WallpaperActivity$4 implements DialogInterface.OnClickListener {
    final WallpaperActivity activity;

    WallpaperActivity$4(WallpaperActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }
}
