/*
 * Click handler that removes every ticked row from the activity's container, deleting the file
 * named by the row's tagged list index first.
 */
package com.zenmeza.nyclean.activity;

import android.util.Log;
import android.view.View;
import android.widget.CheckBox;

import com.OM7753.GOLD;

import java.io.File;

class sharedteActivitynydata$6 implements View.OnClickListener {
    final sharedteActivitynydata activity;

    sharedteActivitynydata$6(sharedteActivitynydata activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // Runs from the last child to the first so that removeView never shifts rows still to be
        // visited. With rows 0 to 2 and row 0 ticked, rows 2, 1 and 0 are checked in order.
        for (int i = this.activity.ll_add_child.getChildCount() - 1; i >= 0; i--) {
            View childView = this.activity.ll_add_child.getChildAt(i);
            // The row's checkbox keeps its entry's index in list_files as a tag.
            if (((CheckBox) childView.findViewById(GOLD.cb_select)).isChecked()) {
                File file = new File(this.activity.list_files.get(Integer.parseInt(childView.findViewById(GOLD.cb_select).getTag().toString())).getFilePath());
                // If the file is missing, the delete is skipped, but the row is still removed. The
                // delete result is only logged.
                if (file.exists()) {
                    Log.e(this.activity.TAG, file.delete() + "");
                }
                this.activity.ll_add_child.removeView(childView);
            }
        }
    }
}
