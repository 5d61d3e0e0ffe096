/*
 * Shows one image category as a grid, and the subclass gives the title, the file source and the
 * listeners. onCreate sets a fixed layout, fills list_files with nothing checked through
 * loadFiles(false), and hands that same list to ImagesAdapter. The adapter reports checkbox
 * changes back through onButtonClickListner, so selection state lives in list_files and
 * isItemSelected reads it there.
 */
package com.zenmeza.nyclean.activity;

import android.os.Bundle;
import android.util.Log;
import android.widget.GridView;
import android.widget.TextView;

import com.OM7753.GOLD;
import com.zenmeza.nyclean.Utils.FileOpen;
import com.zenmeza.nyclean.adapter.ImagesAdapter;
import com.zenmeza.nyclean.model.DataFiles;

import java.io.File;

/**
 * An image category screen: a grid of checkable thumbnails through ImagesAdapter; a tap on a cell
 * opens the file.
 */
abstract class ImagesGridActivity extends CleanerScreenActivity implements ImagesAdapter.customButtonListener {

    GridView gridView;
    ImagesAdapter adapter;

    abstract String title();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(GOLD.activity_images_new_ny);
        ((TextView) findViewById(GOLD.tv_title)).setText(title());
        findViewById(GOLD.iv_delete).setOnClickListener(this);
        gridView = (GridView) findViewById(GOLD.gridView);
        loadFiles(false);
        adapter = new ImagesAdapter(this, list_files);
        adapter.setCustomButtonListner(this);
        gridView.setAdapter(adapter);
        // The grid position indexes list_files directly because the adapter was built over that
        // same list. A failed open is only logged.
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            try {
                FileOpen.openFile(this, new File(list_files.get(position).getFilePath()));
            } catch (Exception e) {
                Log.e(TAG, "open failed", e);
            }
        });
        loadAds();
    }

    @Override
    boolean isItemSelected() {
        for (DataFiles dataFile : list_files) {
            if (dataFile.isChecked()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onButtonClickListner(int position, boolean value) {
        // The position is the adapter's index into list_files, the same list it was constructed
        // with.
        list_files.get(position).setChecked(value);
    }
}
