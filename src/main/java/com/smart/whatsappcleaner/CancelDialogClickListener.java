/*
 * Click handler that only dismisses the dialog it was built with, so cancelling leaves files and
 * selections as they were.
 */
package com.smart.whatsappcleaner;

import android.app.Dialog;
import android.view.View;

class CancelDialogClickListener implements View.OnClickListener {
    final WhatsAppVoiceActivity activity;
    private final Dialog dialog;

    CancelDialogClickListener(WhatsAppVoiceActivity whatsAppVoiceActivity, Dialog dialog) {
        this.activity = whatsAppVoiceActivity;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
