/*
 * Dialog button listener that simply cancels the dialog it is attached to and changes nothing in
 * the activity.
 */
package com.zenmeza.nyclean.activity;

import android.content.DialogInterface;

class ProfilePictureActivity$4 implements DialogInterface.OnClickListener {
    final ProfilePictureActivity activity;

    ProfilePictureActivity$4(ProfilePictureActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }
}
