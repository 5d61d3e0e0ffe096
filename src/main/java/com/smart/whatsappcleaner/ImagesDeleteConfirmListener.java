/*
 * Runs when deletion is confirmed. It refreshes the activity's selected file list and deletes
 * those files from storage, then removes the selected entries from the visible list for the
 * current media type and rebinds the grid with a new adapter. Finally it requests a media rescan,
 * sets MediaHelper.refreshNeeded and closes the dialog.
 */
package com.smart.whatsappcleaner;

import android.app.Dialog;
import android.view.View;

import java.io.File;

class ImagesDeleteConfirmListener implements View.OnClickListener
{
    final WhatsAppImagesActivity activity;
    private final Dialog dialog;

    ImagesDeleteConfirmListener(WhatsAppImagesActivity activity, Dialog dialog)
    {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if(activity.selectedFiles != null) {
            // collectSelectedFiles is called before the size check and the loop, which both read
            // selectedFiles afterwards.
            activity.collectSelectedFiles();
            if (activity.selectedFiles.size() > 0) {
                for (int i = 0; i < activity.selectedFiles.size(); i++) {
                    File f = activity.selectedFiles.get(i);
                    f.delete();
                }
            }
        }

        if (activity.mediaType.equals("images"))
        {
            activity.imageItems.removeAll(activity.selectedImages);
            ImagesAdapter2 adapter = new ImagesAdapter2(activity, activity.imageItems, activity.imageLoader, "");
            activity.gridView.setAdapter(adapter);
            // Cleared only after removeAll above has used it; in the other order no item would be
            // removed from the grid.
            activity.selectedImages.clear();
        }
        else
        {
            activity.audioItems.removeAll(activity.selectedAudio);
            ImagesAdapter2 adapter = new ImagesAdapter2(activity, activity.audioItems, activity.imageLoader, "");
            activity.gridView.setAdapter(adapter);
            activity.selectedAudio.clear();
        }

        // The rescan and the refresh flag run for both media types, whether or not any file was
        // deleted.
        MediaHelper.scanMedia(activity);
        MediaHelper.refreshNeeded = true;

        dialog.dismiss();
    }
}
