/*
 * Shows MediaHelper.audioFiles when the mediaType extra is "audio" and MediaHelper.voiceFiles
 * otherwise, in a grid through VoiceAdapter, with delete, select-all and ad listeners that call
 * back into this activity. Selection lives in each item's flag. collectSelectedFiles copies the
 * flagged items into the matching selected list and their files into filesToDelete, and
 * onSelectionChanged recounts them into the label. onItemClicked shows progressView and starts a
 * ProgressTimer, and onResume hides the view again.
 */
package com.smart.whatsappcleaner;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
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
 * List of the scanned audio files (mediaType "audio") or voice notes (any other mediaType): long
 * press selects, a tap plays, the delete button removes the selected files after a confirm dialog.
 */
public class WhatsAppVoiceActivity extends Activity {
    /** Share of the circle the spinner's arc covers while a tapped file opens. */
    static final int SPINNER_PERCENT = 25;
    String mediaType;
    ArrayList<MediaItem> audioItems, voiceItems;
    ArrayList<MediaItem> selectedAudioItems = new ArrayList<MediaItem>(), selectedVoiceItems = new ArrayList<MediaItem>();
    List<File> filesToDelete = new ArrayList<File>();
    int selectedCount;
    boolean selectionToggled;
    GridView listView;
    ProgressView progressView;
    int progressValue = SPINNER_PERCENT;
    InterstitialAd interstitialAd;
    AdRequest adRequest = new AdRequest.Builder().build();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(GOLD.youssef_whats_app_images2);
        // A missing extra becomes the text "null", which is not "audio", so such a screen shows
        // the voice notes.
        mediaType = String.valueOf(getIntent().getStringExtra("mediaType"));
        audioItems = MediaHelper.audioFiles;
        voiceItems = MediaHelper.voiceFiles;
        listView = (GridView) findViewById(GOLD.gridView);
        listView.setAdapter(new VoiceAdapter(this, mediaType.equals("audio") ? audioItems : voiceItems, ""));
        progressView = (ProgressView) findViewById(R.id.progress_view);
        findViewById(GOLD.imageview_delete_video).setOnClickListener(new DeleteClickListener(this));
        findViewById(R.id.select_all).setOnClickListener(new SelectAllClickListener(this));
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("irres_id");
        interstitialAd.setAdListener(new AdCloseListener(this));
        interstitialAd.loadAd(adRequest);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hides the spinner that onItemClicked left showing, so it is gone when the user comes
        // back from the opened file; on the first resume the view is simply hidden.
        progressView.setVisibility(View.GONE);
    }

    void showDeleteDialog() {
        Dialog dialog = CleanerDialogs.deleteDialog(this, selectedCount);
        dialog.findViewById(GOLD.logout_textview_yes).setOnClickListener(new ConfirmDeleteClickListener(this, dialog));
        dialog.findViewById(GOLD.logout_textview_no).setOnClickListener(new CancelDialogClickListener(this, dialog));
        dialog.show();
    }

    void collectSelectedFiles() {
        boolean audio = mediaType.equals("audio");
        List<MediaItem> selected = audio ? selectedAudioItems : selectedVoiceItems;
        // Both lists are cleared first, so a second call does not add the same files twice.
        filesToDelete.clear();
        selected.clear();
        for (MediaItem item : audio ? audioItems : voiceItems) {
            if (item.isSelected()) {
                selected.add(item);
                filesToDelete.add(new File(item.getPath()));
            }
        }
    }

    /** After an ad closes the next one is requested. */
    void continueAfterAd() {
        interstitialAd.loadAd(adRequest);
    }

    /** Spins the progress view for the second until the tapped file opens. */
    void onItemClicked() {
        progressView.setVisibility(View.VISIBLE);
        new ProgressTimer(this, 1000, 100).start();
    }

    void onSelectionChanged() {
        int count = 0;
        // Uses the same mediaType test as onCreate, so the count covers the list actually on
        // screen.
        for (MediaItem item : mediaType.equals("audio") ? audioItems : voiceItems) {
            if (item.isSelected()) {
                count++;
            }
        }
        ((TextView) findViewById(R.id.selection_count)).setText(getString(R.string.cleaner_selected, count));
    }
}
