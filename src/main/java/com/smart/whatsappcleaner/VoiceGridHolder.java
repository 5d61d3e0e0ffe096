/*
 * Holds one voice row's thumbnail and check-mark views together with the owning adapter.
 */
package com.smart.whatsappcleaner;

import android.widget.ImageView;

class VoiceGridHolder {
    ImageView thumbnail;
    ImageView checkIcon;
    final VoiceAdapter adapter;

    VoiceGridHolder(VoiceAdapter context)
    {
        adapter = context;
    }

}
