package com.zenmeza.nyclean.activity;

import android.util.Log;
import android.view.View;
import android.widget.CheckBox;

import com.OM7753.GOLD;

import java.io.File;

/**
 * Deletes checked files and their rows, walking backwards so removals don't shift indices yet to
 * be visited;
 * each row's checkbox keeps its entry's index in activity.list_files as a tag.
 */
class DocumentsDeleteClickListener implements View.OnClickListener{
    final DocumentsActivity activity;

    DocumentsDeleteClickListener(DocumentsActivity this_) {
        this.activity = this_;
    }

    @Override
    public void onClick(View v) {
        for (int x = activity.ll_add_child.getChildCount() - 1; x >= 0; x--) {
            View v1 = activity.ll_add_child.getChildAt(x);

            CheckBox cb_select = (CheckBox) v1.findViewById(GOLD.cb_select);
            if (cb_select.isChecked()) {
                File file = new File(activity.list_files.get(Integer.parseInt(cb_select.getTag().toString())).getFilePath());
                if (file.exists()) {
                    // The row is removed even when delete() returns false.
                    Log.e(activity.TAG, "" + file.delete());
                }

                activity.ll_add_child.removeView(v1);
            }

        }
    }
}
