/*
 * Shows MediaHelper.wallPaperFiles in a grid through WallPaperAdapter. Its buttons, dialog and ad
 * are handled by small listener classes that call back into this activity. Deleting goes through
 * showDeleteDialog, and collectSelectedFiles gathers the checked items into two parallel lists.
 * The interstitial ad is set up here, and a countdown timer is started.
 */
package com.smart.whatsappcleaner;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.GridView;

import com.OM7753.GOLD;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.zentelio.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the scanned wallpapers: long press selects, a tap opens, the delete button removes the
 * selected files after a confirm dialog.
 */
public class WallPaperActivity extends Activity {
    static final long AD_DELAY_MILLIS = 30000;
    ArrayList<MediaItem> items;
    List<MediaItem> selectedItems = new ArrayList<MediaItem>();
    List<File> selectedFiles = new ArrayList<File>();
    int selectedCount;
    boolean allSelected;
    com.byoussefclone.a.b.g imageLoader;
    GridView gridView;
    InterstitialAd interstitialAd;
    AdRequest adRequest = new AdRequest.Builder().build();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(GOLD.youssef_whats_app_images2);
        // The same list object the cleaner's scan filled, not a copy, so selection flags set in
        // this grid change the entries in that list.
        items = MediaHelper.wallPaperFiles;
        imageLoader = MediaHelper.initImageLoader(this);
        gridView = (GridView) findViewById(GOLD.gridView);
        gridView.setAdapter(new WallPaperAdapter(this, items, imageLoader, ""));
        findViewById(GOLD.imageview_delete_video).setOnClickListener(new WallPaperDeleteClickListener(this));
        findViewById(R.id.select_all).setOnClickListener(new WallPaperSelectAllListener(this));
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("irres_id");
        interstitialAd.setAdListener(new WallPaperAdListener(this));
        new WallPaperCountDownTimer(this, AD_DELAY_MILLIS, AD_DELAY_MILLIS).start();
    }

    void showDeleteDialog() {
        // The dialog's count comes from selectedCount as it stands; this method does not recompute
        // it.
        Dialog dialog = CleanerDialogs.deleteDialog(this, selectedCount);
        dialog.findViewById(GOLD.logout_textview_yes).setOnClickListener(new WallPaperDeleteConfirmListener(this, dialog));
        dialog.findViewById(GOLD.logout_textview_no).setOnClickListener(new WallPaperDismissListener(this, dialog));
        dialog.show();
    }

    void collectSelectedFiles() {
        // Both lists are emptied first so repeated calls do not pile up entries; afterwards
        // selectedItems.get(i) and selectedFiles.get(i) name the same file.
        selectedFiles.clear();
        selectedItems.clear();
        for (MediaItem item : items) {
            if (item.isSelected()) {
                selectedItems.add(item);
                selectedFiles.add(new File(item.getPath()));
            }
        }
    }

    /** After an ad closes the next one is requested. */
    void onAdFinished() {
        // Reuses the AdRequest built once when the activity was created.
        interstitialAd.loadAd(adRequest);
    }
}
