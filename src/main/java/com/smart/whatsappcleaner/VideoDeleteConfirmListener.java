/*
 * Runs after a video deletion is confirmed. It refreshes and deletes the selected video files,
 * drops the selected entries from the grid list and rebinds a new MediaGridAdapter. It then
 * requests a media rescan, flags MediaHelper for refresh and closes the dialog.
 */
package com.smart.whatsappcleaner;

import android.app.Dialog;
import android.view.View;

import java.io.File;

class VideoDeleteConfirmListener implements View.OnClickListener
{
    final WhatsAppVideoActivity activity;
    private final Dialog dialog;

    VideoDeleteConfirmListener(WhatsAppVideoActivity activity, Dialog dialog)
    {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if(activity.selectedFiles != null)
        {
            activity.collectSelectedFiles();

            if (activity.selectedFiles.size() > 0)
            {
                for (int i = 0; i < activity.selectedFiles.size(); i++) {
                    File f = activity.selectedFiles.get(i);
                    f.delete();
                }
            }
        }

        activity.items.removeAll(activity.selectedItems);
        MediaGridAdapter adapter = new MediaGridAdapter(activity, activity.items, "");
        activity.gridView.setAdapter(adapter);
        // Cleared after removeAll has used it, so the next selection starts empty.
        activity.selectedItems.clear();

        MediaHelper.scanMedia(activity);
        MediaHelper.refreshNeeded = true;

        dialog.dismiss();
    }
}
