/*
 * Timer task that opens the grid item at a fixed position in a viewer. It builds a VIEW intent
 * from the item's path with the type video/mp4 and starts it from the adapter's activity.
 */
package com.smart.whatsappcleaner;

import android.content.Intent;
import android.net.Uri;

import java.util.TimerTask;

class OpenVideoTask extends TimerTask {
    final ItemClickListener clickListener;
    private final int position;

    OpenVideoTask(ItemClickListener clickListener2, int position2) {
        this.clickListener = clickListener2;
        this.position = position2;
    }

    public void run() {
        // The position is read when the task runs, one second after the tap, on the Timer's
        // thread. setDataAndType then sets the same Uri again together with the type.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(((MediaThumbnailItem) this.clickListener.adapter.items.get(this.position)).getPath()));
        intent.setDataAndType(Uri.parse(((MediaThumbnailItem) this.clickListener.adapter.items.get(this.position)).getPath()), "video/mp4");
        this.clickListener.adapter.activity.startActivity(intent);
    }
}
