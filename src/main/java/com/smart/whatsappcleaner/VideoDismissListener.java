/*
 * Closes the dialog it was built with when clicked, leaving files and selections as they were.
 */
package com.smart.whatsappcleaner;

import android.app.Dialog;
import android.view.View;

class VideoDismissListener implements View.OnClickListener
{
    private final Dialog dialog;
    final WhatsAppVideoActivity activity;
    VideoDismissListener(WhatsAppVideoActivity activity, Dialog dialog)
    {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
