/*
 * Builds the cleaner dashboard: onCreate binds the seven category rows and their clear buttons,
 * shows or hides the banner ad by the stored purchase flag, starts billing setup and runs
 * LoadFilesTask. The scan methods fill two places at once: this screen's File lists, and the
 * static lists and counters in MediaHelper that the category screens and updateFileCounts read.
 * onResume rescans only when MediaHelper.refreshNeeded has been raised. The remove-ads purchase is
 * tied to this instance by a random payload, which verifyPurchase checks.
 */
package com.smart.whatsappcleaner;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.OM7753.GOLD;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.zentelio.R;
import com.zenmeza.nyclean.Constans.Constanst;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Cleaner dashboard: scans the media folders and shows each category's file count and size. A row
 * opens the category's screen; its "clear" button asks, then deletes the whole category.
 */
public class CleanerActivity extends Activity {
    static final String BASE = Constanst.base_path;
    // The media folders that the NY cleaner's home scans: "IS" and the base folder's name, then the kind.
    static final String MEDIA = "Media/IS" + new File(BASE).getName() + " ";
    /**
     * For a base folder named Foo, MEDIA is "Media/ISFoo " with a trailing space, so this folder
     * is BASE/Media/ISFoo Video and its Sent subfolder sits inside it.
     */
    File videoFolder = new File(BASE, MEDIA + "Video");
    File sentVideoFolder = new File(videoFolder, "Sent");
    File imageFolder = new File(BASE, MEDIA + "Images");
    File sentImageFolder = new File(imageFolder, "Sent");
    File audioFolder = new File(BASE, MEDIA + "Audio");
    File sentAudioFolder = new File(audioFolder, "Sent");
    File voiceFolder = new File(BASE, MEDIA + "Voice Notes");
    File sentVoiceFolder = new File(voiceFolder, "Sent");
    File profileFolder = new File(BASE, MEDIA + "Profile Photos");
    /**
     * Wallpapers and databases use fixed paths under BASE rather than the MEDIA prefix.
     */
    File wallpaperFolder = new File(BASE + "/Media/WallPaper");
    File databaseFolder = new File(BASE + "/Databases");

    /**
     * Raw lists of the File objects found in each category; onResume empties them before a rescan
     * so that no file is listed twice.
     */
    List audioFileList = new ArrayList(), videoFileList = new ArrayList(), voiceFileList = new ArrayList(),
            imageFileList = new ArrayList(), profileFileList = new ArrayList(), wallpaperFileList = new ArrayList(),
            databaseFileList = new ArrayList();
    TextView audioInfoText, videoInfoText, voiceInfoText, imageInfoText, profileInfoText, wallpaperInfoText, databaseInfoText;
    ProgressDialog progressDialog;
    AlertDialog exitDialog;

    /**
     * Both names refer to the single AppPreferences created in onCreate.
     */
    AppPreferences appPreferences, purchaseStore;
    BillingHelper billingHelper;
    ScanResultListener inventoryListener = new CleanerScanListener(this);
    boolean billingAvailable, billingReady, purchased, hasItems;
    String productId = "remove_ads", itemSku = "remove_ads";
    /**
     * A new random value for each instance of this screen; verifyPurchase accepts only a purchase
     * carrying this exact string, so a purchase started from an earlier instance fails the check.
     */
    String payload = UUID.randomUUID().toString();
    AdView adView;
    AdRequest adRequest;
    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(GOLD.activity_main_youssef_kerdi_clener);
        imageInfoText = (TextView) findViewById(GOLD.textview_image_size);
        videoInfoText = (TextView) findViewById(GOLD.textview_video_size);
        audioInfoText = (TextView) findViewById(R.id.textview_audio_size);
        voiceInfoText = (TextView) findViewById(R.id.textview_voice_size);
        profileInfoText = (TextView) findViewById(R.id.textview_profile_size);
        wallpaperInfoText = (TextView) findViewById(R.id.textview_wallpaper_size);
        databaseInfoText = (TextView) findViewById(R.id.textview_database_size);
        appPreferences = purchaseStore = new AppPreferences(this);
        // Read only once here, so the ad state set below holds until the screen is created again.
        purchased = purchaseStore.isPurchased();

        adView = (AdView) findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        if (purchased) {
            adView.setVisibility(View.GONE);
        } else {
            adView.loadAd(adRequest);
        }

        // The extra tells a shared screen which list to show: images and profile both open
        // WhatsAppImagesActivity, audio and voice both open WhatsAppVoiceActivity, and video and
        // wallpaper pass null.
        openOnClick(GOLD.layout_images1, WhatsAppImagesActivity.class, "images");
        openOnClick(R.id.layout_profile, WhatsAppImagesActivity.class, "profile");
        openOnClick(GOLD.layout_video, WhatsAppVideoActivity.class, null);
        openOnClick(R.id.layout_audio, WhatsAppVoiceActivity.class, "audio");
        openOnClick(R.id.layout_voice, WhatsAppVoiceActivity.class, "voice");
        openOnClick(R.id.layout_wallpaper, WallPaperActivity.class, null);
        // The label becomes the dialog title after trimming but goes untrimmed to
        // ClearCategoryListener, so "Wallpapers " keeps its trailing space there.
        clearOnClick(R.id.clear_images, "Image Files");
        clearOnClick(R.id.clear_profile, "Profile Pictures");
        clearOnClick(R.id.clear_video, "Video Files");
        clearOnClick(R.id.clear_audio, "Audio Files");
        clearOnClick(R.id.clear_voice, "Voice Notes");
        clearOnClick(R.id.clear_wallpaper, "Wallpapers ");
        clearOnClick(R.id.clear_database, "Database Files");
        findViewById(R.id.remove_ads).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Without billing only a toast appears; otherwise the purchase of itemSku starts
                // with this instance's payload.
                if (billingAvailable) {
                    billingHelper.launchPurchaseFlow(CleanerActivity.this, itemSku, new PurchaseFinishedListener(CleanerActivity.this), payload);
                } else {
                    ToastHelper.show(CleanerActivity.this, getString(R.string.billing_unavailable));
                }
            }
        });

        // Created after the remove_ads listener is attached; this order works because the listener
        // reads billingHelper only when tapped, and onCreate has finished by then.
        billingHelper = new BillingHelper(this);
        billingReady = true;
        billingHelper.startSetup(new BillingSetupListener(this));
        new LoadFilesTask(this).execute();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A screen that deleted files marks the totals stale.
        if (MediaHelper.refreshNeeded) {
            // The flag is lowered before the rescan starts, so a later onResume starts no further
            // scan unless a screen raises the flag again.
            MediaHelper.refreshNeeded = false;
            for (List list : new List[]{audioFileList, videoFileList, voiceFileList, imageFileList, profileFileList, wallpaperFileList, databaseFileList}) {
                list.clear();
            }
            new LoadFilesTask(this).execute();
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not leave at once: it opens a dialog whose yes, feedback and cancel buttons go
        // to ExitDialogListener, FeedbackListener and EmptyDialogListener.
        exitDialog = new AlertDialog.Builder(this)
                .setMessage(R.string.cleaner_exit)
                .setPositiveButton(R.string.cleaner_exit_yes, new ExitDialogListener(this))
                .setNeutralButton(R.string.cleaner_feedback, new FeedbackListener(this))
                .setNegativeButton(R.string.cleaner_cancel, new EmptyDialogListener())
                .show();
    }

    /**
     * mediaType may be null; putExtra then stores a null String under the key.
     */
    private void openOnClick(int row, final Class screen, final String mediaType) {
        findViewById(row).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(CleanerActivity.this, screen).putExtra("mediaType", mediaType));
            }
        });
    }

    private void clearOnClick(int button, final String category) {
        findViewById(button).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                new AlertDialog.Builder(CleanerActivity.this)
                        .setTitle(category.trim())
                        .setMessage(R.string.cleaner_clear_confirm)
                        .setPositiveButton(R.string.cleaner_clear, new ClearCategoryListener(CleanerActivity.this, category))
                        .setNegativeButton(R.string.cleaner_cancel, new DismissListener(CleanerActivity.this))
                        .show();
            }
        });
    }

    /** Checks that the purchase answers the request this screen made. */
    boolean verifyPurchase(Purchase purchase) {
        // Compares with String.equals against the field, so a purchase whose payload is null or
        // different is rejected.
        return payload.equals(purchase.developerPayload);
    }

    /**
     * listFiles returns null when the folder is missing or unreadable; returning an empty array
     * instead lets each scan loop run zero times.
     */
    private static File[] list(File folder, FileFilter filter) {
        File[] files = folder.listFiles(filter);
        return files == null ? new File[0] : files;
    }

    /**
     * Copies the path, name and last-modified time; the selected flag is not set here.
     */
    private static MediaItem item(File file) {
        MediaItem item = new MediaItem();
        item.setPath(file.getPath());
        item.setName(file.getName());
        item.setDate(file.lastModified());
        return item;
    }

    // Each category keeps its count and size (KB) in the MediaHelper pair that ClearCategoryListener clears.
    void scanVideoFolder(File folder, boolean received) {
        // Decodes a small thumbnail for each video on the calling thread; createVideoThumbnail
        // returns null for a file it cannot read, and that null is stored unchanged.
        for (File file : list(folder, new VideoFileFilter(this))) {
            videoFileList.add(file);
            MediaThumbnailItem item = new MediaThumbnailItem();
            item.setPath(file.getPath());
            item.setDate(file.lastModified());
            Bitmap thumbnail = ThumbnailUtils.createVideoThumbnail(file.getPath(), MediaStore.Images.Thumbnails.MINI_KIND);
            item.setThumbnail(thumbnail);
            MediaHelper.videoFiles.add(item);
            MediaHelper.videoCount++;
            // Sizes are truncated per file before they are added: a 1500-byte file adds 1 KB, and
            // three 600-byte files add 0 KB in total.
            MediaHelper.videoSize += file.length() / 1024;
        }
    }

    void scanImageFolder(File folder, boolean received) {
        // Follows the same pattern as the video scan but stores a plain MediaItem without a
        // thumbnail; only files the filter accepts are counted.
        for (File file : list(folder, new ImageFileFilter2(this))) {
            imageFileList.add(file);
            MediaHelper.imageFiles.add(item(file));
            MediaHelper.imageCount++;
            MediaHelper.imageSize += file.length() / 1024;
        }
    }

    void scanAudioFolder(File folder, boolean received) {
        for (File file : list(folder, new AudioFileFilter(this))) {
            audioFileList.add(file);
            MediaHelper.audioFiles.add(item(file));
            MediaHelper.audioCount++;
            MediaHelper.audioSize += file.length() / 1024;
        }
    }

    void scanVoiceFolder(File folder, boolean received) {
        for (File file : list(folder, new AudioFileFilter2(this))) {
            voiceFileList.add(file);
            MediaHelper.voiceFiles.add(item(file));
            MediaHelper.voiceCount++;
            MediaHelper.voiceSize += file.length() / 1024;
        }
    }

    void scanProfileFolder(File folder) {
        for (File file : list(folder, new PhotoFileFilter(this))) {
            profileFileList.add(file);
            MediaHelper.profileFiles.add(item(file));
            MediaHelper.profileCount++;
            MediaHelper.profileSize += file.length() / 1024;
        }
    }

    void scanWallpaperFolder(File folder) {
        for (File file : list(folder, new PictureFileFilter(this))) {
            wallpaperFileList.add(file);
            MediaHelper.wallPaperFiles.add(item(file));
            MediaHelper.wallPaperCount++;
            MediaHelper.wallPaperSize += file.length() / 1024;
        }
    }

    void scanDatabaseFolder(File folder) {
        // Database files are counted and sized, but no MediaItem is added to MediaHelper for them.
        for (File file : list(folder, new EncryptedDbFileFilter(this))) {
            databaseFileList.add(file);
            MediaHelper.databaseCount++;
            MediaHelper.databaseSize += file.length() / 1024;
        }
    }

    /** Shows the totals of the categories that LoadFilesTask does not label itself. */
    void updateFileCounts() {
        // Each line reads like "Files: 3 / 120 KB", where the KB figure is the sum of the per-file
        // truncated sizes.
        audioInfoText.setText("Files: " + MediaHelper.audioCount + " / " + MediaHelper.audioSize + " KB");
        voiceInfoText.setText("Files: " + MediaHelper.voiceCount + " / " + MediaHelper.voiceSize + " KB");
        profileInfoText.setText("Files: " + MediaHelper.profileCount + " / " + MediaHelper.profileSize + " KB");
        wallpaperInfoText.setText("Files: " + MediaHelper.wallPaperCount + " / " + MediaHelper.wallPaperSize + " KB");
        databaseInfoText.setText("Files: " + MediaHelper.databaseCount + " / " + MediaHelper.databaseSize + " KB");
    }
}
