/*
 * Confirm button of the voice activity's delete dialog. It deletes the selected files from disk,
 * removes the selected entries from the list being shown, and sets a new list adapter. It then
 * rescans media, marks MediaHelper for refresh, and closes the dialog.
 */
package com.smart.whatsappcleaner;

import android.app.Dialog;
import android.view.View;


class ConfirmDeleteClickListener implements View.OnClickListener {
    final WhatsAppVoiceActivity activity;
    private final Dialog dialog;

    ConfirmDeleteClickListener(WhatsAppVoiceActivity whatsAppVoiceActivity, Dialog dialog) {
        this.activity = whatsAppVoiceActivity;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        // collectSelectedFiles runs only when filesToDelete already exists. The delete loop then
        // runs over whatever that list holds afterwards.
        if (this.activity.filesToDelete != null) {
            this.activity.collectSelectedFiles();
            if (this.activity.filesToDelete.size() > 0) {
                for (int i = 0; i < this.activity.filesToDelete.size(); i++) {
                    this.activity.filesToDelete.get(i).delete();
                }
            }
        }
        // Any mediaType other than "audio" takes the voice path. A new VoiceAdapter replaces the
        // old one, and the selection list is cleared only after removeAll has used it.
        if (this.activity.mediaType.equals("audio")) {
            this.activity.audioItems.removeAll(this.activity.selectedAudioItems);
            this.activity.listView.setAdapter(new VoiceAdapter(this.activity, this.activity.audioItems, ""));
            this.activity.selectedAudioItems.clear();
        } else {
            this.activity.voiceItems.removeAll(this.activity.selectedVoiceItems);
            this.activity.listView.setAdapter(new VoiceAdapter(this.activity, this.activity.voiceItems, ""));
            this.activity.selectedVoiceItems.clear();
        }
        MediaHelper.scanMedia(this.activity);
        MediaHelper.refreshNeeded = true;
        this.dialog.dismiss();
    }
}
