/*
 * Delete button handler. It counts the checked items in the list for the current mediaType and
 * stores that count on the activity. It then opens the delete dialog, or shows a toast when
 * nothing is checked.
 */
package com.smart.whatsappcleaner;

import android.view.View;


class DeleteClickListener implements View.OnClickListener {
    final WhatsAppVoiceActivity activity;

    DeleteClickListener(WhatsAppVoiceActivity whatsAppVoiceActivity) {
        this.activity = whatsAppVoiceActivity;
    }

    public void onClick(View v) {
        // The count is reset first so a total from an earlier tap is not added to; for example,
        // three checked items leave selectedCount at 3 on the activity.
        this.activity.selectedCount = 0;

        if (this.activity.mediaType.equals("audio")) {
            for (int i = 0; i < this.activity.audioItems.size(); i++) {
                if (this.activity.audioItems.get(i).isSelected()) {
                    this.activity.selectedCount++;
                }
            }
            if (this.activity.selectedCount > 0) {
                this.activity.showDeleteDialog();
            }else{
                ToastHelper.show(this.activity, "No items selected to delete");
            }
        } else {
            for (int i = 0; i < this.activity.voiceItems.size(); i++) {
                if (this.activity.voiceItems.get(i).isSelected()) {
                    this.activity.selectedCount++;
                }
            }
            if (this.activity.selectedCount > 0) {
                this.activity.showDeleteDialog();
            }else{
                ToastHelper.show(this.activity, "No items selected to delete");
            }
        }
    }
}
