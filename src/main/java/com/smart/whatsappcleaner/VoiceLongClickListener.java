/*
 * A long press toggles the selection of the row's voice item, shows or hides its check mark
 * through the holder, and tells the activity that the selection changed.
 */
package com.smart.whatsappcleaner;

import android.util.Log;
import android.view.View;

class VoiceLongClickListener implements View.OnLongClickListener
{
    private final VoiceGridHolder holder;
    final VoiceAdapter adapter;
    VoiceLongClickListener(VoiceAdapter voiceAdapter, VoiceGridHolder holder) {
        adapter = voiceAdapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        // The position comes from the tag refreshed on each bind, so a recycled row toggles the
        // item it currently shows.
        int pos = (Integer) view.getTag();
        if (!(adapter.items.get(pos).isSelected())) {
            adapter.items.get(pos).setSelected(true);
            holder.checkIcon.setVisibility(View.VISIBLE);
            adapter.activity.onSelectionChanged();


        } else {
            adapter.items.get(pos).setSelected(false);
            holder.checkIcon.setVisibility(View.GONE);
            adapter.activity.onSelectionChanged();
        }
        Log.e("button clicked", "yes");
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
