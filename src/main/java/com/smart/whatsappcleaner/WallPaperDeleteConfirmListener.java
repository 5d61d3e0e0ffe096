/*
 * Runs when wallpaper deletion is confirmed. When the activity has a selected file list, it
 * refreshes and deletes those files, removes the selected items from the grid list, rebinds a new
 * WallPaperAdapter and requests a media rescan. The refresh flag is set and the dialog is closed
 * in every case.
 */
package com.smart.whatsappcleaner;

import android.app.Dialog;
import android.view.View;

import java.io.File;

class WallPaperDeleteConfirmListener implements View.OnClickListener
{
    final WallPaperActivity activity;
    private final Dialog dialog;

    WallPaperDeleteConfirmListener(WallPaperActivity activity, Dialog dialog)
    {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if(activity.selectedFiles != null)
        {
            if(activity.selectedFiles != null)
            {
                activity.collectSelectedFiles();

                if (activity.selectedFiles.size() > 0)
                {
                    for (int i = 0; i < activity.selectedItems.size(); i++) {
                        File f = activity.selectedFiles.get(i);
                        f.delete();
                    }
                }
            }

            // The list update runs only inside the outer null check, so with no selected file list
            // the grid stays unchanged.
            activity.items.removeAll(activity.selectedItems);
            WallPaperAdapter adapter = new WallPaperAdapter(activity, activity.items, activity.imageLoader, "");
            activity.gridView.setAdapter(adapter);
            // Cleared after removeAll has used it, so the next selection starts empty.
            activity.selectedItems.clear();

            MediaHelper.scanMedia(activity);
        }

        MediaHelper.refreshNeeded = true;

        dialog.dismiss();
    }
}
