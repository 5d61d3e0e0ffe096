/*
 * Counts the selected wallpapers in the activity's items list into selectedCount. It then shows
 * the delete dialog when at least one is selected, or a toast otherwise.
 */
package com.smart.whatsappcleaner;

import android.view.View;


class WallPaperDeleteClickListener implements View.OnClickListener
{
    final WallPaperActivity activity;
    WallPaperDeleteClickListener(WallPaperActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        // Reset so that a count from an earlier click doesn't add to this one.
        activity.selectedCount = 0;
        for (int i = 0; i < activity.items.size(); i++)
        {
            MediaItem item = activity.items.get(i);
            if (item.isSelected())
            {
                activity.selectedCount ++;
            }
        }

        if (activity.selectedCount > 0)
        {
            activity.showDeleteDialog();
        }
        else
        {
            ToastHelper.show(activity, "No items selected to delete");

        }
    }
}
