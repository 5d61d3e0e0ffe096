/*
 * Deletes every checked image straight from ImagesActivity.list_files, with no confirmation, and
 * then rebuilds the grid. Walking backwards means removing entry i leaves the indices still to
 * visit unchanged.
 */
package com.zenmeza.nyclean.activity;

import android.util.Log;
import android.view.View;

import com.zenmeza.nyclean.adapter.ImagesAdapter;

import java.io.File;

class ImagesDeleteClickListener implements View.OnClickListener{
    final ImagesActivity activity;

    ImagesDeleteClickListener(ImagesActivity this_) {
        this.activity = this_;
    }

    @Override
    public void onClick(View v) {

        for (int i = activity.list_files.size() - 1; i >= 0; i--) {
            File file = new File(activity.list_files.get(i).getFilePath());
            if (activity.list_files.get(i).isChecked()) {
                // The entry is removed from the list whether or not file.delete succeeds; the
                // result is only logged.
                Log.e(activity.TAG, "Delete File=" + file.delete());
                activity.list_files.remove(i);
            }
        }

        // A fresh adapter over the trimmed list replaces the old one, with the activity as its
        // button listener.
        activity.adapter = new ImagesAdapter(activity,activity.list_files);
        activity.adapter.setCustomButtonListner(activity);
        activity.gridView.setAdapter(activity.adapter);
    }
}
