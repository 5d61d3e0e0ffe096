/*
 * Shows the shared MediaHelper.videoFiles list in a grid through MediaGridAdapter, and hands the
 * delete button, select-all button and interstitial ad to listener classes that call back into
 * this activity. collectSelectedFiles rebuilds selectedItems and selectedFiles from each item's
 * selected flag. showDeleteDialog opens the confirm dialog with selectedCount and attaches its yes
 * and no views. onSelectionChanged recounts the flags into the selection label.
 */
package com.smart.whatsappcleaner;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.TextView;

import com.OM7753.GOLD;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.zentelio.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the scanned videos: long press selects, a tap plays, the delete button removes the
 * selected videos after a confirm dialog.
 */
public class WhatsAppVideoActivity extends Activity {
    ArrayList<MediaThumbnailItem> items;
    ArrayList<MediaThumbnailItem> selectedItems = new ArrayList<MediaThumbnailItem>();
    List<File> selectedFiles = new ArrayList<File>();
    int selectedCount;
    boolean allSelected;
    GridView gridView;
    InterstitialAd interstitialAd;
    AdRequest adRequest = new AdRequest.Builder().build();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(GOLD.activity_whats_app_video);
        gridView = (GridView) findViewById(GOLD.gridview_videos);
        // The field refers to the list MediaHelper holds, so selection flags set on this screen
        // live on that shared list.
        items = MediaHelper.videoFiles;
        gridView.setAdapter(new MediaGridAdapter(this, items, ""));
        findViewById(GOLD.imageview_delete_video).setOnClickListener(new VideoDeleteClickListener(this));
        findViewById(R.id.select_all).setOnClickListener(new VideoSelectAllListener(this));
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("irres_id");
        interstitialAd.setAdListener(new VideoAdListener(this));
        interstitialAd.loadAd(adRequest);
    }

    void showDeleteDialog() {
        Dialog dialog = CleanerDialogs.deleteDialog(this, selectedCount);
        dialog.findViewById(GOLD.logout_textview_yes).setOnClickListener(new VideoDeleteConfirmListener(this, dialog));
        dialog.findViewById(GOLD.logout_textview_no).setOnClickListener(new VideoDismissListener(this, dialog));
        dialog.show();
    }

    void collectSelectedFiles() {
        // Cleared first so each call reflects only the current flags; with nothing selected, both
        // lists end up empty.
        selectedFiles.clear();
        selectedItems.clear();
        for (MediaThumbnailItem item : items) {
            if (item.isSelected()) {
                selectedItems.add(item);
                selectedFiles.add(new File(item.getPath()));
            }
        }
    }

    /** After an ad closes the next one is requested. */
    void onAdFinished() {
        interstitialAd.loadAd(adRequest);
    }

    void onSelectionChanged() {
        // Counted afresh over the whole list each time rather than kept as a running total; with 3
        // flagged videos the label is formatted with 3.
        int count = 0;
        for (MediaThumbnailItem item : items) {
            if (item.isSelected()) {
                count++;
            }
        }
        ((TextView) findViewById(R.id.selection_count)).setText(getString(R.string.cleaner_selected, count));
    }
}
