/*
 * Flips every entry of MediaHelper.videoFiles between all selected and none, driven by the
 * activity's allSelected flag. It then assigns that shared list to the activity's items and
 * rebinds the grid with a new MediaGridAdapter.
 */
package com.smart.whatsappcleaner;

import android.util.Log;
import android.view.View;

class VideoSelectAllListener implements View.OnClickListener
{
    final WhatsAppVideoActivity activity;
    VideoSelectAllListener(WhatsAppVideoActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        // Everything is selected first, then cleared again when all were selected, so the button
        // toggles between all and none.
        for (int i = 0; i < MediaHelper.videoFiles.size(); i++)
        {
            MediaThumbnailItem item = MediaHelper.videoFiles.get(i);
            item.setSelected(true);
        }
        // The flag is logged at error level under the tag "value", once before the branch and once
        // inside each branch.
        Log.e("value", "value first " + activity.allSelected);
        if (activity.allSelected)
        {
            Log.e("value", "value else " + activity.allSelected);

            activity.allSelected = false;
            for (int i = 0; i < MediaHelper.videoFiles.size(); i++)
            {
                MediaThumbnailItem item = MediaHelper.videoFiles.get(i);
                item.setSelected(false);
            }

            // items and MediaHelper.videoFiles are now the same list object, so removals through
            // either affect both.
            activity.items = MediaHelper.videoFiles;
        }
        else
        {
            Log.e("value", "value if " + activity.allSelected);
            activity.allSelected = true;
            activity.items = MediaHelper.videoFiles;
        }

        MediaGridAdapter adapter = new MediaGridAdapter(activity, activity.items, "");
        activity.gridView.setAdapter(adapter);
    }
}
