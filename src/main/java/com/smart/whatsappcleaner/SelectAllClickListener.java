/*
 * Select-all toggle for the voice screen. It marks every MediaHelper entry of the current type as
 * selected, then uses selectionToggled to keep that or clear them all again. It then points the
 * activity's list at MediaHelper's list and sets a new list adapter.
 */
package com.smart.whatsappcleaner;

import android.view.View;

class SelectAllClickListener implements View.OnClickListener {
    final WhatsAppVoiceActivity activity;

    SelectAllClickListener(WhatsAppVoiceActivity whatsAppVoiceActivity) {
        this.activity = whatsAppVoiceActivity;
    }

    public void onClick(View v) {
        if (this.activity.mediaType.equals("audio")) {
            // Everything is selected first, and cleared again when all were selected, so the
            // first tap selects all and the next one clears.
            for (int k = 0; k < MediaHelper.audioFiles.size(); k++) {
                MediaHelper.audioFiles.get(k).setSelected(true);
            }
            // One selectionToggled flag serves both audio and voice. For example, with the flag
            // false, a tap on five entries leaves five selected and sets it true; the next tap,
            // even on the other type, clears them all and sets it false.
            if(this.activity.selectionToggled) {
                this.activity.selectionToggled = false;
                for (int k = 0; k < MediaHelper.audioFiles.size(); k++) {
                    MediaHelper.audioFiles.get(k).setSelected(false);

                }
                // audioItems becomes the same list object as MediaHelper.audioFiles, so later
                // edits through either name affect both.
                this.activity.audioItems = MediaHelper.audioFiles;
            }else{
                this.activity.selectionToggled = true;
                this.activity.audioItems = MediaHelper.audioFiles;
            }
            this.activity.listView.setAdapter(new VoiceAdapter(this.activity, this.activity.audioItems, ""));
        } else {
            for (int l = 0; l < MediaHelper.voiceFiles.size(); l++) {
                MediaHelper.voiceFiles.get(l).setSelected(true);
            }
            if(this.activity.selectionToggled) {
                this.activity.selectionToggled = false;
                for (int l = 0; l < MediaHelper.voiceFiles.size(); l++) {
                    MediaHelper.voiceFiles.get(l).setSelected(false);
                }
                this.activity.voiceItems = MediaHelper.voiceFiles;
            }
            else{
                this.activity.selectionToggled = true;
                this.activity.voiceItems = MediaHelper.voiceFiles;
            }

            this.activity.listView.setAdapter(new VoiceAdapter(this.activity, this.activity.voiceItems, ""));
        }
    }
}
