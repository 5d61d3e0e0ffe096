/*
 * Click handler that deletes the file of each checked entry, removes those entries from the
 * activity's list and sets a new adapter over the remainder on the grid.
 */
package com.zenmeza.nyclean.activity;

import android.util.Log;
import android.view.View;

import com.zenmeza.nyclean.adapter.ImagesAdapter;

import java.io.File;

class WallpaperActivity$5 implements View.OnClickListener {
    final WallpaperActivity activity;

    WallpaperActivity$5(WallpaperActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // Goes from the end of the list so that remove(i) cannot skip an entry. With entries 0 to
        // 2 and entries 0 and 2 checked, entry 2 goes first, then entry 0.
        for (int i = this.activity.list_files.size() - 1; i >= 0; i--) {
            File files = new File(this.activity.list_files.get(i).getFilePath());
            if (this.activity.list_files.get(i).isChecked()) {
                Log.e(this.activity.TAG, "Delete File=" + files.delete());
                this.activity.list_files.remove(i);
            }
        }
        // Rebuilding the adapter and re-registering the activity as its listener makes the grid
        // show only the entries left.
        this.activity.adapter = new ImagesAdapter(this.activity, this.activity.list_files);
        this.activity.adapter.setCustomButtonListner(this.activity);
        this.activity.gridView.setAdapter(this.activity.adapter);
    }
}
