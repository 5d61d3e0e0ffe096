/*
 * Shows one of two shared MediaHelper lists in a grid through ImagesAdapter2, and hands the delete
 * button, select-all button and interstitial ad to listener classes that call back into it. The
 * mediaType extra picks the list: "images" gives MediaHelper.imageFiles, anything else
 * MediaHelper.profileFiles. collectSelectedFiles rebuilds the matching selected list and
 * selectedFiles from the items' selected flags. showDeleteDialog passes selectedCount to the
 * confirm dialog and hooks up its yes and no views.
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
 * Grid of the scanned images (mediaType "images") or profile pictures (any other mediaType): long
 * press selects, a tap opens, the delete button removes the selected files after a confirm dialog.
 */
public class WhatsAppImagesActivity extends Activity {
    String mediaType;
    ArrayList<MediaItem> imageItems, audioItems;
    ArrayList<MediaItem> selectedImages = new ArrayList<MediaItem>(), selectedAudio = new ArrayList<MediaItem>();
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
        // String.valueOf turns a missing extra into the text "null", so mediaType is never null
        // and the equals calls below cannot throw; such a screen shows the profile list.
        mediaType = String.valueOf(getIntent().getStringExtra("mediaType"));
        imageItems = MediaHelper.imageFiles;
        // Despite its name, audioItems holds the profile pictures here.
        audioItems = MediaHelper.profileFiles;
        imageLoader = MediaHelper.initImageLoader(this);
        gridView = (GridView) findViewById(GOLD.gridView);
        gridView.setAdapter(new ImagesAdapter2(this, mediaType.equals("images") ? imageItems : audioItems, imageLoader, ""));
        findViewById(GOLD.imageview_delete_video).setOnClickListener(new ImagesDeleteClickListener(this));
        findViewById(R.id.select_all).setOnClickListener(new ImagesSelectAllListener(this));
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("irres_id");
        interstitialAd.setAdListener(new ImagesAdListener(this));
        interstitialAd.loadAd(adRequest);
    }

    void showDeleteDialog() {
        Dialog dialog = CleanerDialogs.deleteDialog(this, selectedCount);
        dialog.findViewById(GOLD.logout_textview_yes).setOnClickListener(new ImagesDeleteConfirmListener(this, dialog));
        dialog.findViewById(GOLD.logout_textview_no).setOnClickListener(new ImagesDismissListener(this, dialog));
        dialog.show();
    }

    void collectSelectedFiles() {
        boolean images = mediaType.equals("images");
        List<MediaItem> selected = images ? selectedImages : selectedAudio;
        // Both lists are cleared first, so repeated calls rebuild them from the current flags
        // instead of adding duplicates.
        selectedFiles.clear();
        selected.clear();
        for (MediaItem item : images ? imageItems : audioItems) {
            if (item.isSelected()) {
                selected.add(item);
                selectedFiles.add(new File(item.getPath()));
            }
        }
    }

    /** After an ad closes the next one is requested. */
    void onAdFinished() {
        interstitialAd.loadAd(adRequest);
    }
}
