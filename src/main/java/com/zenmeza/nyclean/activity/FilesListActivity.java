/*
 * Builds a list screen for one file category, and each subclass names the layout and title and
 * supplies the files and listeners. onCreate inflates the layout by name, wires the views, fills
 * list_files through loadFiles(false), and hides the delete icon and list when that leaves
 * nothing. It then draws the rows and loads ads. addChildRow turns list_files into one inflated
 * row per entry, and each row checkbox writes its state back into list_files. isItemSelected reads
 * the drawn checkboxes, so it depends on addChildRow having run.
 */
package com.zenmeza.nyclean.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.OM7753.GOLD;
import com.zenmeza.nyclean.Utils.FileOpen;
import com.zenmeza.nyclean.awesomeTextview.AwesomeTextView;

import java.io.File;

/**
 * A category screen written as AudioActivity is: one checkable row per file, select-all, a tap
 * opens the file.
 */
abstract class FilesListActivity extends CleanerScreenActivity {

    CheckBox cb_selectAll;
    LinearLayout ll_add_child;
    ImageView iv_delete;
    AwesomeTextView tv_title, tv_column;
    TextView tv_no_files;

    /** The layout's name, looked up as AudioActivity looks up its own. */
    abstract String layoutName();

    abstract String title();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout comes from layoutName, so each category can use its own layout as long as it
        // carries the same view ids looked up below.
        setContentView(GOLD.getlayout(layoutName(), this));
        tv_title = (AwesomeTextView) findViewById(GOLD.tv_title);
        tv_column = (AwesomeTextView) findViewById(GOLD.tv_column);
        cb_selectAll = (CheckBox) findViewById(GOLD.cb_selectAll);
        iv_delete = (ImageView) findViewById(GOLD.iv_delete);
        ll_add_child = (LinearLayout) findViewById(GOLD.ll_add_child);
        tv_no_files = (TextView) findViewById(GOLD.tv_no_files);
        tv_title.setText(title());
        // The activity itself is the delete icon's click listener, so the delete handling is in
        // its own onClick.
        iv_delete.setOnClickListener(this);
        tv_column.setVisibility(View.GONE);
        // Toggling select-all calls loadFiles with the new state and rebuilds every row, so each
        // row checkbox takes its checked flag from list_files rather than being ticked one by one.
        cb_selectAll.setOnCheckedChangeListener((buttonView, isChecked) -> {
            loadFiles(isChecked);
            addChildRow();
        });

        // Loads with nothing checked. On an empty list the empty-state text replaces the icon and
        // list; addChildRow still runs and adds zero rows.
        loadFiles(false);
        if (list_files.size() == 0) {
            tv_no_files.setVisibility(View.VISIBLE);
            iv_delete.setVisibility(View.GONE);
            ll_add_child.setVisibility(View.GONE);
        }
        addChildRow();
        loadAds();
    }

    @Override
    boolean isItemSelected() {
        // Returns true at the first ticked row checkbox and false when there are zero rows.
        for (int x = 0; x < ll_add_child.getChildCount(); x++) {
            if (((CheckBox) ll_add_child.getChildAt(x).findViewById(GOLD.cb_select)).isChecked()) {
                return true;
            }
        }
        return false;
    }

    /** Replaces all rows; each row and checkbox keeps its list_files index as a String tag. */
    void addChildRow() {
        // Clearing first keeps exactly one row per entry when this runs again after select-all.
        ll_add_child.removeAllViews();
        for (int i = 0; i < list_files.size(); i++) {
            View addView = getLayoutInflater().inflate(GOLD.row_files, null);
            final LinearLayout ll_row = (LinearLayout) addView.findViewById(GOLD.ll_row);
            final CheckBox cb_select = (CheckBox) addView.findViewById(GOLD.cb_select);
            File file = new File(list_files.get(i).getFilePath());
            // A path whose file no longer exists still gets a row and a checkbox, but its name
            // text stays as inflated.
            if (file.exists()) {
                ((TextView) addView.findViewById(GOLD.tv_file_name)).setText(file.getName());
            }
            // For example, the third row carries "2", so toggling its box updates
            // list_files.get(2).
            cb_select.setTag("" + i);
            // The state is restored before the listener is attached, so restoring it does not
            // trigger a write-back.
            cb_select.setChecked(list_files.get(i).isChecked());
            cb_select.setOnCheckedChangeListener((buttonView, isChecked) ->
                    list_files.get(Integer.parseInt(cb_select.getTag().toString())).setChecked(isChecked));
            ll_row.setTag("" + i);
            // A tap opens the file at the row's tagged index; any exception from FileOpen.openFile
            // is logged under TAG and the screen is left unchanged.
            ll_row.setOnClickListener(v -> {
                try {
                    FileOpen.openFile(this, new File(list_files.get(Integer.parseInt(ll_row.getTag().toString())).getFilePath()));
                } catch (Exception e) {
                    Log.e(TAG, "open failed", e);
                }
            });
            ll_add_child.addView(addView);
        }
    }
}
