/*
 * Handles the delete button of the images screen. It counts the selected items in the list for the
 * current media type and stores that count in the activity's selectedCount. It then either opens
 * the delete dialog or shows a toast.
 */
package com.smart.whatsappcleaner;

import android.view.View;


class ImagesDeleteClickListener implements View.OnClickListener
{
    final WhatsAppImagesActivity activity;
    ImagesDeleteClickListener(WhatsAppImagesActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        // Reset first because the loop only adds to it; without the reset, a previous click's
        // total would carry over.
        activity.selectedCount = 0;
        // Any mediaType other than "images" counts the audio list instead.
        if (activity.mediaType.equals("images"))
        {
            for (int i = 0; i < activity.imageItems.size(); i++)
            {
                MediaItem item = activity.imageItems.get(i);
                if (item.isSelected())
                {
                    activity.selectedCount ++;
                }
            }

            // Example: three items with two selected give selectedCount 2 and open the dialog;
            // none selected gives 0 and the toast.
            if (activity.selectedCount > 0)
            {
                activity.showDeleteDialog();
            }
            else
            {
                ToastHelper.show(activity, "No items selected to delete");
            }
        }
        else
        {
            for (int i = 0; i < activity.audioItems.size(); i++)
            {
                MediaItem item = activity.audioItems.get(i);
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
}
