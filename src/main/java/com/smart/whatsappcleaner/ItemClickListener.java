/*
 * Tap handler for a grid thumbnail that reads the item position stored in the view's tag. It then
 * opens that item through OpenVideoTask, one second later on a new Timer's thread.
 */
package com.smart.whatsappcleaner;

import android.view.View;

import java.util.Timer;

class ItemClickListener implements View.OnClickListener {
    final MediaGridAdapter adapter;

    ItemClickListener(MediaGridAdapter adapter2) {
        this.adapter = adapter2;
    }

    public void onClick(View v) {
        WhatsAppVideoActivity activity = this.adapter.activity;
        // The tag must be an Integer, as MediaGridAdapter.getView sets it on every bind.
        new Timer().schedule(new OpenVideoTask(this, ((Integer) v.getTag()).intValue()), 1000);
    }
}
