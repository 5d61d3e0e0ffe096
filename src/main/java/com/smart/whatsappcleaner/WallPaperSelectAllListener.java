/*
 * Toggles every item in MediaHelper.wallPaperFiles between all selected and none, using the
 * activity's allSelected flag. It then makes that shared list the activity's items and rebinds the
 * grid with a new WallPaperAdapter.
 */
package com.smart.whatsappcleaner;

import android.view.View;

class WallPaperSelectAllListener implements View.OnClickListener
{
    final WallPaperActivity activity;

    WallPaperSelectAllListener(WallPaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Every item is first marked selected, then deselected below when all were selected, so
        // the button toggles between all and none.
        for (int i = 0; i < MediaHelper.wallPaperFiles.size(); i++)
        {
            MediaItem item = MediaHelper.wallPaperFiles.get(i);
            item.setSelected(true);
        }

        if (activity.allSelected)
        {
            activity.allSelected = false;
            for (int i = 0; i < MediaHelper.wallPaperFiles.size(); i++)
            {
                MediaItem item = MediaHelper.wallPaperFiles.get(i);
                item.setSelected(false);
            }

            // From here the activity's items and MediaHelper.wallPaperFiles are one list object,
            // so changes through either show in both.
            activity.items = MediaHelper.wallPaperFiles;
        }
        else
        {
            activity.allSelected = true;
            activity.items = MediaHelper.wallPaperFiles;
        }

        WallPaperAdapter adapter = new WallPaperAdapter(activity, activity.items, activity.imageLoader, "");
        activity.gridView.setAdapter(adapter);
    }
}
