/*
 * Toggles every item of a shared MediaHelper list between all selected and none, using the
 * activity's allSelected flag to pick the direction. It then points the activity's list at that
 * shared list and rebinds the grid with a new adapter. The "images" type uses
 * MediaHelper.imageFiles; any other mediaType uses MediaHelper.profileFiles as the audio list.
 */
package com.smart.whatsappcleaner;

import android.view.View;

class ImagesSelectAllListener implements View.OnClickListener
{
    final WhatsAppImagesActivity activity;
    ImagesSelectAllListener(WhatsAppImagesActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        if (activity.mediaType.equals("images"))
        {
            // Items are set selected first, then cleared below when all were selected, so the
            // button toggles between all and none.
            for (int i = 0; i < MediaHelper.imageFiles.size(); i++)
            {
                MediaItem item = MediaHelper.imageFiles.get(i);
                item.setSelected(true);
            }

            // Example: with allSelected false, items stay selected and the flag becomes true. A
            // second click finds true, clears every item and sets the flag back to false.
            if (activity.allSelected)
            {
                activity.allSelected = false;
                for (int i = 0; i < MediaHelper.imageFiles.size(); i++)
                {
                    MediaItem item = MediaHelper.imageFiles.get(i);
                    item.setSelected(false);
                }
                // From here the activity holds the same list object as MediaHelper, so later
                // removals through imageItems also change MediaHelper.imageFiles.
                activity.imageItems = MediaHelper.imageFiles;
            }
            else
            {
                activity.allSelected = true;
                activity.imageItems = MediaHelper.imageFiles;
            }

            // The new adapter is built over the list just assigned; an adapter made earlier may
            // hold a different list object.
            ImagesAdapter2 adapter = new ImagesAdapter2(activity, activity.imageItems, activity.imageLoader, "");
            activity.gridView.setAdapter(adapter);
        }
        else
        {
            for (int i = 0; i < MediaHelper.profileFiles.size(); i++)
            {
                MediaItem item = MediaHelper.profileFiles.get(i);
                item.setSelected(true);
            }

            if (activity.allSelected)
            {
                activity.allSelected = false;
                for (int i = 0; i < MediaHelper.profileFiles.size(); i++)
                {
                    MediaItem item = MediaHelper.profileFiles.get(i);
                    item.setSelected(false);
                }
                // Same aliasing as for images: audioItems becomes MediaHelper.profileFiles.
                activity.audioItems = MediaHelper.profileFiles;
            }
            else
            {
                activity.allSelected = true;
                activity.audioItems = MediaHelper.profileFiles;
            }

            ImagesAdapter2 adapter = new ImagesAdapter2(activity, activity.audioItems, activity.imageLoader, "");
            activity.gridView.setAdapter(adapter);
        }
    }
}
