package com.smart.whatsappcleaner;

import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.util.TimerTask;

/**
 * Runs on the Timer thread and opens the tapped audio file with a player.
 */
class VoiceClickTask extends TimerTask {
    final VoiceClickListener clickListener;
    private final int position;

    VoiceClickTask(VoiceClickListener clickListener, int position) {
        this.clickListener = clickListener;
        this.position = position;
    }

    /**
     * The position was fixed at the tap. The adapter's list must still have an item at that index
     * when the timer fires.
     */
    public void run() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File(clickListener.adapter.getItemAt(position).getPath())), "audio/*");
        clickListener.adapter.activity.startActivity(intent);
    }
}
