/*
 * Handles a tap on a voice row. It notifies the activity, reads the row position from the view tag
 * and schedules a VoiceClickTask for that position one second later on a new Timer.
 */
package com.smart.whatsappcleaner;

import android.view.View;

import java.util.Timer;

class VoiceClickListener implements View.OnClickListener
{
    final VoiceAdapter adapter;
    VoiceClickListener(VoiceAdapter voiceAdapter)
    {
        this.adapter = voiceAdapter;
    }

    @Override
    public void onClick(View view) {

        adapter.activity.onItemClicked();

        // The tag is the Integer position set in VoiceAdapter.getView.
        int pos = (Integer) view.getTag();

        Timer timer = new Timer();
        timer.schedule(new VoiceClickTask(this, pos), 1000);

    }
}
