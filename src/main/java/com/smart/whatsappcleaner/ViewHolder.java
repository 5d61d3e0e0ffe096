/*
 * Per-cell holder for the thumbnail and check-mark views, found once in MediaGridAdapter.getView
 * and kept as the cell's tag.
 */
package com.smart.whatsappcleaner;

import android.widget.ImageView;

class ViewHolder {
    final MediaGridAdapter adapter;
    ImageView checkView;
    ImageView thumbnail;

    ViewHolder(MediaGridAdapter adapter2) {
        this.adapter = adapter2;
    }
}
