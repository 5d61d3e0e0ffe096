/*
 * Holds one wallpaper cell's thumbnail and check-mark views together with the owning adapter.
 */
package com.smart.whatsappcleaner;

import android.widget.ImageView;

class WallPaperHolder {
    ImageView thumbnail;
    ImageView checkIcon;
    final WallPaperAdapter adapter;

    WallPaperHolder(WallPaperAdapter adapter)
    {
        this.adapter = adapter;
    }

}
