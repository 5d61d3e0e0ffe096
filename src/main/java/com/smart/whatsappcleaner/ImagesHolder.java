/*
 * Holds one grid cell's thumbnail and check-mark views together with the owning adapter.
 */
package com.smart.whatsappcleaner;

import android.widget.ImageView;

class ImagesHolder {
    ImageView thumbnail;
    ImageView checkIcon;
    final ImagesAdapter2 adapter;

    ImagesHolder(ImagesAdapter2 adapter)
    {
        this.adapter = adapter;
    }

}
