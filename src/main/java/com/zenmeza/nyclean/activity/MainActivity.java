/*
 * Main screen of a storage cleaner. On each resume it walks a fixed set of folders under
 * Constanst.base_path, shows a file count and size for each folder plus a grand total, and keeps
 * each folder's file list in a public static list. Each folder method gets its numbers from the
 * static Utils counters and its list from a fresh GetAllFiles. It also adds into the totalFiles
 * and totalSizes sums, which onResume zeroes first and calculateTotalSizes prints last. onCreate
 * binds the views, starts a banner ad, wires each folder tile to its own screen and checks for the
 * ISWhatsApp folder; the storage permission is requested from onResume, and a grant reruns the
 * whole scan.
 */
package com.zenmeza.nyclean.activity;

import app.cache.DialogToastActivity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.OM7753.GOLD;
import com.zentelio.R;
import com.smart.whatsappcleaner.CleanerActivity;
import com.zenmeza.nyclean.Constans.Constanst;
import com.zenmeza.nyclean.Utils.FilesSizes;
import com.zenmeza.nyclean.Utils.GetAllFiles;
import com.zenmeza.nyclean.Utils.Utils;
import com.zenmeza.nyclean.awesomeTextview.AwesomeTextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends DialogToastActivity implements View.OnClickListener {
    private final String[] okFileExtensions = new String[]{"jpg", "png", "gif", "jpeg"};
    String TAG = "MainActivity";
    LinearLayout ll_profile, ll_images, ll_video, ll_audio, NYBAC2, NYBAC, ll_wallpaper;
    LinearLayout ll_documents, ll_notes, ll_backups, ll_databases, ny_activity_NY_spllite_video, ny_activity_NY_story_video, ny_activity_NY_data_video;
    /**
     * Per-folder result labels, looked up in findViewId. Each shows "Files: n / Size: s" for one
     * folder, while tv_total_size shows the sum over all scanned folders.
     */
    TextView tv_profile_size, tv_images_sizes, tv_video_sizes, tv_audio_sizes, tv_document_sizes, tv_notes_sizes, tv_backups_sizes, tv_databases_sizes, tv_wallpaper_sizes, tv_total_size, ny_activity_NY_data_video_sizes, ny_activity_NY_spllite_video_sizes, ny_activity_NY_story_video_sizes;
    AwesomeTextView ny12, ny20, ny, ny1, ny2, ny3, ny4, ny5, ny6, ny7, ny8, ny9, ny10, ny11, M3LEMyoussef, M3LEMyoussef1, M3LEMyoussef2, M3LEMyoussef3, M3LEMyoussef4, M3LEMyoussef5, M3LEMyoussef6, M3LEMyoussef7, M3LEMyoussef8, M3LEMyoussef9, M3LEMyoussef10, M3LEMyoussef11, M3LEMyoussef12, nyM3LEMyoussefkerdi70, nyM3LEMyoussefkerdi, nyM3LEMyoussefkerdi1, nyM3LEMyoussefkerdi2, nyM3LEMyoussefkerdi3, nyM3LEMyoussefkerdi4, nyM3LEMyoussefkerdi5, nyM3LEMyoussefkerdi6, nyM3LEMyoussefkerdi7, nyM3LEMyoussefkerdi8, nyM3LEMyoussefkerdi9, nyM3LEMyoussefkerdi10, nyM3LEMyoussefkerdi11, nyM3LEMyoussefkerdi12;
    AwesomeTextView nyM3LEMyoussef, nyM3LEMyoussef1, nyM3LEMyoussef2, nyM3LEMyoussef3, nyM3LEMyoussef4, nyM3LEMyoussef5, nyM3LEMyoussef6, nyM3LEMyoussef7, nyM3LEMyoussef8, nyM3LEMyoussef9, nyM3LEMyoussef10, nyM3LEMyoussef11, nyM3LEMyoussef12;
    /**
     * Running sums over every folder scan in one onResume pass. onResume zeroes them first so that
     * resuming twice does not count the same files twice.
     */
    int totalFiles = 0;
    /**
     * A long, because a byte total above about 2.1 GB would overflow an int.
     */
    long totalSizes = 0;
    /**
     * Per-instance guard so the permission dialog is requested at most once. The system dialog
     * pauses the activity and resumes it when closed, so without this flag a denial would start a
     * new request on every resume.
     */
    private boolean storagePermissionRequested = false;
    com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    /**
     * Public static so the lists outlive this activity instance. Each scan assigns a new list
     * object instead of adding to the old one, so a list holds only the files from the most recent
     * scan of its folder.
     */
    static public List<File> list_profiles = new ArrayList<>();
    static public List<File> list_images = new ArrayList<>();
    static public List<File> list_wallpapers = new ArrayList<>();
    static public List<File> list_audio = new ArrayList<>();
    static public List<File> list_video = new ArrayList<>();
    static public List<File> list_documents = new ArrayList<>();
    static public List<File> list_notes = new ArrayList<>();
    static public List<File> list_backups = new ArrayList<>();
    static public List<File> list_databases = new ArrayList<>();
    static public List<File> list_ny_shared = new ArrayList<>();
    static public List<File> list_ny_spllite = new ArrayList<>();
    static public List<File> list_ny_data = new ArrayList<>();

    public MainActivity() {
    }

    /**
     * Must run after every folder that should count toward the total has been added. In onResume
     * it runs last, after every folder scan.
     */
    private void calculateTotalSizes() {
        // Example: profile 10 files of 2,000 bytes plus images 30 files of 8,000 bytes gives
        // "Total: Files: 40 / Size: " followed by readableFileSize(10000). The sum does not depend
        // on the order in which the folders were scanned.
        tv_total_size.setText("Total: Files: " + totalFiles + " / Size: " + FilesSizes.readableFileSize(totalSizes));
    }

    /**
     * Must run before any folder method, because those call setText on these fields. onCreate
     * calls it, and onCreate always precedes the first onResume, so the labels are bound by the
     * time the first scan writes to them.
     */
    private void findViewId() {
        tv_profile_size = (TextView) findViewById(R.id.tv_profile_size);
        GOLD.nytextNYSTATUSANDVIDEO(tv_profile_size);
        tv_images_sizes = (TextView) findViewById(R.id.tv_images_sizes);
        GOLD.nytextNYSTATUSANDVIDEO(tv_images_sizes);
        tv_total_size = (TextView) findViewById(R.id.tv_total_size);
        GOLD.nytextNYSTATUSANDVIDEO(tv_total_size);

        tv_wallpaper_sizes = (TextView) findViewById(R.id.tv_wallpaper_sizes);
        GOLD.nytextNYSTATUSANDVIDEO(tv_wallpaper_sizes);

        tv_audio_sizes = (TextView) findViewById(R.id.tv_audio_sizes);
        GOLD.nytextNYSTATUSANDVIDEO(tv_audio_sizes);

        ny_activity_NY_story_video_sizes = (TextView) findViewById(R.id.ny_activity_NY_story_video_sizes);
        GOLD.nytextNYSTATUSANDVIDEO(ny_activity_NY_story_video_sizes);

        ny_activity_NY_spllite_video_sizes = (TextView) findViewById(R.id.ny_activity_NY_spllite_video_sizes);
        GOLD.nytextNYSTATUSANDVIDEO(ny_activity_NY_spllite_video_sizes);

        tv_video_sizes = (TextView) findViewById(R.id.tv_video_sizes);
        GOLD.nytextNYSTATUSANDVIDEO(tv_video_sizes);

        tv_document_sizes = (TextView) findViewById(R.id.tv_document_sizes);
        GOLD.nytextNYSTATUSANDVIDEO(tv_document_sizes);

        tv_notes_sizes = (TextView) findViewById(R.id.tv_notes_sizes);
        GOLD.nytextNYSTATUSANDVIDEO(tv_notes_sizes);

        tv_backups_sizes = (TextView) findViewById(R.id.tv_backups_sizes);
        GOLD.nytextNYSTATUSANDVIDEO(tv_backups_sizes);

        tv_databases_sizes = (TextView) findViewById(R.id.tv_databases_sizes);
        GOLD.nytextNYSTATUSANDVIDEO(tv_databases_sizes);

        ny_activity_NY_data_video_sizes = (TextView) findViewById(R.id.ny_activity_NY_data_video_sizes);
        GOLD.nytextNYSTATUSANDVIDEO(ny_activity_NY_data_video_sizes);
    }

    /**
     * Two passes over one folder: Utils supplies the count and byte size shown on the label and
     * added to the running sums, then a GetAllFiles walk supplies the file list. The other folder
     * methods repeat this same pattern, each with its own folder, label and list.
     */
    private void getAudio() {
        String path = Constanst.base_path + "/Media/ISWhatsApp Audio";
        File f = new File(path);
        // Utils is used only through static calls, so its counters are shared by every folder
        // method. Resetting here keeps the previous folder's files out of this folder's numbers.
        Utils.clearPrevious();
        Utils.displayDirectoryContents(f);
        // Both totals are read right after the scan and before any other folder method touches the
        // shared Utils state.
        totalFiles += Utils.getTotalFiles();
        totalSizes += Utils.getTotalSize();
        tv_audio_sizes.setText("Files: " + Utils.getTotalFiles() + " / Size: " + FilesSizes.readableFileSize(Utils.getTotalSize()));

        // A new loader for each call, cleared before walking, so the list cannot carry files from
        // another folder or an earlier scan.
        GetAllFiles audioFilesLoader = new GetAllFiles();
        audioFilesLoader.clearAllFiles();
        audioFilesLoader.displayDirectoryContents(f);
        // Replaces the static list with this scan's result. A missing or empty folder yields
        // whatever GetAllFiles returns for it.
        list_audio = audioFilesLoader.getAllFiles();
    }

    /**
     * Scans the plural Backups folder. The singular Backup folder is counted separately by
     * getnysharedNYWhatsAppDATA, and each has its own label and list.
     */
    private void getBackups() {
        String path = Constanst.base_path + "/Backups";
        File f = new File(path);
        Utils.clearPrevious();
        Utils.displayDirectoryContents(f);
        totalFiles += Utils.getTotalFiles();
        totalSizes += Utils.getTotalSize();
        tv_backups_sizes.setText("Files: " + Utils.getTotalFiles() + " / Size: " + FilesSizes.readableFileSize(Utils.getTotalSize()));

        GetAllFiles backupsFilesLoader = new GetAllFiles();
        backupsFilesLoader.clearAllFiles();
        backupsFilesLoader.displayDirectoryContents(f);
        list_backups = backupsFilesLoader.getAllFiles();

    }

    /**
     * Scans the Databases folder straight under base_path and fills tv_databases_sizes and
     * list_databases.
     */
    private void getDatabases() {
        String path = Constanst.base_path + "/Databases";
        File f = new File(path);
        Utils.clearPrevious();
        Utils.displayDirectoryContents(f);
        totalFiles += Utils.getTotalFiles();
        totalSizes += Utils.getTotalSize();
        tv_databases_sizes.setText("Files: " + Utils.getTotalFiles() + " / Size: " + FilesSizes.readableFileSize(Utils.getTotalSize()));

        GetAllFiles databasesFilesLoader = new GetAllFiles();
        databasesFilesLoader.clearAllFiles();
        databasesFilesLoader.displayDirectoryContents(f);
        list_databases = databasesFilesLoader.getAllFiles();

    }

    /**
     * Scans the Documents folder under Media and fills tv_document_sizes and list_documents.
     */
    private void getDocuments() {
        String path = Constanst.base_path + "/Media/ISWhatsApp Documents";
        File f = new File(path);
        Utils.clearPrevious();
        Utils.displayDirectoryContents(f);
        totalFiles += Utils.getTotalFiles();
        totalSizes += Utils.getTotalSize();
        tv_document_sizes.setText("Files: " + Utils.getTotalFiles() + " / Size: " + FilesSizes.readableFileSize(Utils.getTotalSize()));

        GetAllFiles documentsFilesLoader = new GetAllFiles();
        documentsFilesLoader.clearAllFiles();
        documentsFilesLoader.displayDirectoryContents(f);
        list_documents = documentsFilesLoader.getAllFiles();
    }

    /**
     * Scans the Voice Notes folder under Media and fills tv_notes_sizes and list_notes.
     */
    private void getNotes() {
        String path = Constanst.base_path + "/Media/ISWhatsApp Voice Notes";
        File f = new File(path);
        Utils.clearPrevious();
        Utils.displayDirectoryContents(f);
        totalFiles += Utils.getTotalFiles();
        totalSizes += Utils.getTotalSize();
        tv_notes_sizes.setText("Files: " + Utils.getTotalFiles() + " / Size: " + FilesSizes.readableFileSize(Utils.getTotalSize()));

        GetAllFiles notesFilesLoader = new GetAllFiles();
        notesFilesLoader.clearAllFiles();
        notesFilesLoader.displayDirectoryContents(f);
        list_notes = notesFilesLoader.getAllFiles();
    }

    /**
     * Scans the Video folder under Media and fills tv_video_sizes and list_video.
     */
    private void getVideo() {
        String path = Constanst.base_path + "/Media/ISWhatsApp Video";
        File f = new File(path);
        Utils.clearPrevious();
        Utils.displayDirectoryContents(f);
        totalFiles += Utils.getTotalFiles();
        totalSizes += Utils.getTotalSize();
        tv_video_sizes.setText("Files: " + Utils.getTotalFiles() + " / Size: " + FilesSizes.readableFileSize(Utils.getTotalSize()));

        GetAllFiles videoFilesLoader = new GetAllFiles();
        videoFilesLoader.clearAllFiles();
        videoFilesLoader.displayDirectoryContents(f);
        list_video = videoFilesLoader.getAllFiles();
    }

    /**
     * Scans the WallPaper folder under Media and fills tv_wallpaper_sizes and list_wallpapers.
     */
    private void getWallpapers() {
        String path = Constanst.base_path + "/Media/WallPaper";
        File f = new File(path);
        Utils.clearPrevious();
        Utils.displayDirectoryContents(f);
        totalFiles += Utils.getTotalFiles();
        totalSizes += Utils.getTotalSize();
        tv_wallpaper_sizes.setText("Files: " + Utils.getTotalFiles() + " / Size: " + FilesSizes.readableFileSize(Utils.getTotalSize()));

        GetAllFiles wallpapersFilesLoader = new GetAllFiles();
        wallpapersFilesLoader.clearAllFiles();
        wallpapersFilesLoader.displayDirectoryContents(f);
        list_wallpapers = wallpapersFilesLoader.getAllFiles();
    }

    /**
     * Counts NYVideoParts. It runs before calculateTotalSizes, so its files are included in the
     * total label.
     */
    private void get_spllite_videos_status_ny() {
        String path = Constanst.base_path + "/Media/NYVideoParts";
        File f = new File(path);
        Utils.clearPrevious();
        Utils.displayDirectoryContents(f);
        totalFiles += Utils.getTotalFiles();
        totalSizes += Utils.getTotalSize();
        // The count and size go to the spllite label. Its tile opens sharedsplliteActivity.
        ny_activity_NY_spllite_video_sizes.setText("Files: " + Utils.getTotalFiles() + " / Size: " + FilesSizes.readableFileSize(Utils.getTotalSize()));

        GetAllFiles ny_spllite_video_FilesLoader = new GetAllFiles();
        ny_spllite_video_FilesLoader.clearAllFiles();
        ny_spllite_video_FilesLoader.displayDirectoryContents(f);
        list_ny_spllite = ny_spllite_video_FilesLoader.getAllFiles();
    }

    /**
     * Scans NY2Videos directly under base_path, not under Media. The result goes to the story
     * label and list_ny_shared, whose tile opens sharedBackupsActivity.
     */
    private void getnysharedNYWhatsApp() {
        String path = Constanst.base_path + "/NY2Videos";
        File f = new File(path);
        Utils.clearPrevious();
        Utils.displayDirectoryContents(f);
        totalFiles += Utils.getTotalFiles();
        totalSizes += Utils.getTotalSize();
        ny_activity_NY_story_video_sizes.setText("Files: " + Utils.getTotalFiles() + " / Size: " + FilesSizes.readableFileSize(Utils.getTotalSize()));

        GetAllFiles ny_shared_video_FilesLoader = new GetAllFiles();
        ny_shared_video_FilesLoader.clearAllFiles();
        ny_shared_video_FilesLoader.displayDirectoryContents(f);
        list_ny_shared = ny_shared_video_FilesLoader.getAllFiles();
    }

    /**
     * Scans the singular Backup folder. The result goes to the data label and list_ny_data, whose
     * tile opens sharedteActivitynydata.
     */
    private void getnysharedNYWhatsAppDATA() {
        String path = Constanst.base_path + "/Backup";
        File f = new File(path);
        Utils.clearPrevious();
        Utils.displayDirectoryContents(f);
        totalFiles += Utils.getTotalFiles();
        totalSizes += Utils.getTotalSize();
        ny_activity_NY_data_video_sizes.setText("Files: " + Utils.getTotalFiles() + " / Size: " + FilesSizes.readableFileSize(Utils.getTotalSize()));

        GetAllFiles ny_shared_video_data_FilesLoader = new GetAllFiles();
        ny_shared_video_data_FilesLoader.clearAllFiles();
        ny_shared_video_data_FilesLoader.displayDirectoryContents(f);
        list_ny_data = ny_shared_video_data_FilesLoader.getAllFiles();
    }

    // Loads a new interstitial ad
    private void requestNewInterstitial() {
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();

        // mInterstitialAd must already hold an InterstitialAd when this runs, or this call throws
        // NullPointerException.
        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Shows a blocking alert when the ISWhatsApp folder is not found at the external storage root.
     * Its Ok button opens a store page.
     */
    public void checkIfInstalledWhatsApp() {
        // Built from the external storage root itself, independent of Constanst.base_path, which
        // the scans use.
        File file = new File(Environment.getExternalStorageDirectory() + "/ISWhatsApp");
        // The folder being present is the only case with no action. A plain file with that name
        // counts as absent.
        if (file.isDirectory()) {
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialog_AppCompat);
            builder.setTitle("Alert");
            // With setCancelable(false), back or an outside tap cannot dismiss the alert; only Ok
            // closes it.
            builder.setMessage("Please install NYWhatsApp ").setCancelable(false)
                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                            try {
                                // The market: scheme needs an app that handles it. If none is
                                // installed, startActivity throws ActivityNotFoundException and
                                // the catch opens the same listing over https instead.
                                startActivity(new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("market://details?id=com.whatsapp")));
                            } catch (ActivityNotFoundException anfe) {
                                startActivity(new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("https://play.google.com/store/apps/details?id=com.whatsapp")));
                            }
                        }
                    });
            AlertDialog alert = builder.create();
            alert.show();
        }

    }

    /**
     * Scans the Images folder under Media and fills tv_images_sizes and list_images. It is public,
     * unlike most of the folder methods.
     */
    public void getImages() {
        String path = Constanst.base_path + "/Media/ISWhatsApp Images";
        File f = new File(path);
        Utils.clearPrevious();
        Utils.displayDirectoryContents(f);
        totalFiles += Utils.getTotalFiles();
        totalSizes += Utils.getTotalSize();
        tv_images_sizes.setText("Files: " + Utils.getTotalFiles() + " / Size: " + FilesSizes.readableFileSize(Utils.getTotalSize()));

        GetAllFiles imagesFilesLoader = new GetAllFiles();
        imagesFilesLoader.clearAllFiles();
        imagesFilesLoader.displayDirectoryContents(f);
        list_images = imagesFilesLoader.getAllFiles();
    }

    /**
     * Scans the Profile Photos folder under Media and fills tv_profile_size and list_profiles.
     */
    public void getProfile() {
        String path = Constanst.base_path + "/Media/ISWhatsApp Profile Photos";
        File f = new File(path);
        Utils.clearPrevious();
        Utils.displayDirectoryContents(f);
        totalFiles += Utils.getTotalFiles();
        totalSizes += Utils.getTotalSize();
        tv_profile_size.setText("Files: " + Utils.getTotalFiles() + " / Size: " + FilesSizes.readableFileSize(Utils.getTotalSize()));

        GetAllFiles profileFilesLoader = new GetAllFiles();
        profileFilesLoader.clearAllFiles();
        profileFilesLoader.displayDirectoryContents(f);
        list_profiles = profileFilesLoader.getAllFiles();
    }

    /**
     * Returns the permission state at the moment of the call. When the permission is missing it
     * starts the request once per screen instance and returns false right away; the answer arrives later in
     * onRequestPermissionsResult. The request code 1 is not checked there.
     */
    public boolean isStoragePermissionGranted() {
        // Below API 23 there are no runtime permissions; the permission is granted at install
        // time, so the method returns true without asking.
        if (Build.VERSION.SDK_INT >= 23) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                Log.v(TAG, "Permission is granted");
                return true;
            } else {

                Log.v(TAG, "Permission is revoked");
                if (!storagePermissionRequested) {
                    storagePermissionRequested = true;
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                }
                // Also returns false when a request is still waiting for an answer, and when the
                // flag has already blocked a second request.
                return false;
            }
        } else {
            Log.v(TAG, "Permission is granted");
            return true;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is looked up by a resource name built by GOLD.nytobase3 from the constant,
        // then resolved with GOLD.getID as type "layout". Every findViewById below depends on this
        // call running first.
        setContentView(GOLD.getID(GOLD.nytobase3("Vm0xd1IxbFhSWGhWV0dST1ZsZG9WRmxyWkRSWFZteDBaRVYwYW1KR1ZqTlhhMUpUWVZaYWRHVkljRmhoTVZweVdWZDRTbVF5VGtsagpSbFpPVmpGSmVsZFdXbUZUYlZaSFdraFNVQXBXYmtKd1ZqQmtUbVZHWkZWU2JYUlRUV3hLU1ZaSGRITlZkM0JwVmpKb2QxWnRNVFJrCk1sWnpWMWhvWVZJelFsRldiWFJMVlRGV1IxVllaRkZWVnpnNQ==", 7), "layout", this));
        GOLD.NYCHFEFCON(getWindow(), 223);
        // Each AwesomeTextView is found by an id name resolved through GOLD.getID rather than an R
        // constant, then passed to GOLD.nytextNYSTATUSANDVIDEO. An id that matches no view in this
        // layout leaves the field null.
        nyM3LEMyoussefkerdi70 = (AwesomeTextView) findViewById(GOLD.getID("awesomeTextView", "id", this));
        GOLD.nytextNYSTATUSANDVIDEO(nyM3LEMyoussefkerdi70);
        nyM3LEMyoussefkerdi = (AwesomeTextView) findViewById(GOLD.getID("samplecreator_m3alemcreator_9", "id", this));
        GOLD.nytextNYSTATUSANDVIDEO(nyM3LEMyoussefkerdi);
        nyM3LEMyoussefkerdi1 = (AwesomeTextView) findViewById(GOLD.getID("samplecreator_m3alemcreator_1", "id", this));
        GOLD.nytextNYSTATUSANDVIDEO(nyM3LEMyoussefkerdi1);
        nyM3LEMyoussefkerdi2 = (AwesomeTextView) findViewById(GOLD.getID("samplecreator_m3alemcreator_2", "id", this));
        GOLD.nytextNYSTATUSANDVIDEO(nyM3LEMyoussefkerdi2);
        nyM3LEMyoussefkerdi3 = (AwesomeTextView) findViewById(GOLD.getID("samplecreator_m3alemcreator_3", "id", this));
        GOLD.nytextNYSTATUSANDVIDEO(nyM3LEMyoussefkerdi3);
        nyM3LEMyoussefkerdi4 = (AwesomeTextView) findViewById(GOLD.getID("samplecreator_m3alemcreator_4", "id", this));
        GOLD.nytextNYSTATUSANDVIDEO(nyM3LEMyoussefkerdi4);
        nyM3LEMyoussefkerdi5 = (AwesomeTextView) findViewById(GOLD.getID("samplecreator_m3alemcreator_5", "id", this));
        GOLD.nytextNYSTATUSANDVIDEO(nyM3LEMyoussefkerdi5);
        nyM3LEMyoussefkerdi6 = (AwesomeTextView) findViewById(GOLD.getID("samplecreator_m3alemcreator_6", "id", this));
        GOLD.nytextNYSTATUSANDVIDEO(nyM3LEMyoussefkerdi6);
        nyM3LEMyoussefkerdi7 = (AwesomeTextView) findViewById(GOLD.getID("samplecreator_m3alemcreator_7", "id", this));
        GOLD.nytextNYSTATUSANDVIDEO(nyM3LEMyoussefkerdi7);
        nyM3LEMyoussefkerdi8 = (AwesomeTextView) findViewById(GOLD.getID("samplecreator_m3alemcreator_8", "id", this));
        GOLD.nytextNYSTATUSANDVIDEO(nyM3LEMyoussefkerdi8);
        nyM3LEMyoussefkerdi10 = (AwesomeTextView) findViewById(GOLD.getID("samplecreator_m3alemcreator_10", "id", this));
        GOLD.nytextNYSTATUSANDVIDEO(nyM3LEMyoussefkerdi10);
        nyM3LEMyoussefkerdi11 = (AwesomeTextView) findViewById(GOLD.getID("samplecreator_m3alemcreator_11", "id", this));
        GOLD.nytextNYSTATUSANDVIDEO(nyM3LEMyoussefkerdi11);

        M3LEMyoussef = (AwesomeTextView) findViewById(GOLD.getID("samplecreator_m3alem_9", "id", this));
        GOLD.nytextNYSTATUSANDVIDEO(M3LEMyoussef);
        M3LEMyoussef12 = (AwesomeTextView) findViewById(GOLD.getID("samplecreator_m3alem_12", "id", this));
        GOLD.nytextNYSTATUSANDVIDEO(M3LEMyoussef12);
        M3LEMyoussef1 = (AwesomeTextView) findViewById(GOLD.getID("samplecreator_m3alem_1", "id", this));
        GOLD.nytextNYSTATUSANDVIDEO(M3LEMyoussef1);
        M3LEMyoussef2 = (AwesomeTextView) findViewById(GOLD.getID("samplecreator_m3alem_2", "id", this));
        GOLD.nytextNYSTATUSANDVIDEO(M3LEMyoussef2);
        M3LEMyoussef3 = (AwesomeTextView) findViewById(GOLD.getID("samplecreator_m3alem_3", "id", this));
        GOLD.nytextNYSTATUSANDVIDEO(M3LEMyoussef3);
        M3LEMyoussef4 = (AwesomeTextView) findViewById(GOLD.getID("samplecreator_m3alem_4", "id", this));
        GOLD.nytextNYSTATUSANDVIDEO(M3LEMyoussef4);
        M3LEMyoussef5 = (AwesomeTextView) findViewById(GOLD.getID("samplecreator_m3alem_5", "id", this));
        GOLD.nytextNYSTATUSANDVIDEO(M3LEMyoussef5);
        M3LEMyoussef6 = (AwesomeTextView) findViewById(GOLD.getID("samplecreator_m3alem_6", "id", this));
        GOLD.nytextNYSTATUSANDVIDEO(M3LEMyoussef6);
        M3LEMyoussef7 = (AwesomeTextView) findViewById(GOLD.getID("samplecreator_m3alem_7", "id", this));
        GOLD.nytextNYSTATUSANDVIDEO(M3LEMyoussef7);
        M3LEMyoussef8 = (AwesomeTextView) findViewById(GOLD.getID("samplecreator_m3alem_8", "id", this));
        GOLD.nytextNYSTATUSANDVIDEO(M3LEMyoussef8);
        M3LEMyoussef10 = (AwesomeTextView) findViewById(GOLD.getID("samplecreator_m3alem_10", "id", this));
        GOLD.nytextNYSTATUSANDVIDEO(M3LEMyoussef10);
        M3LEMyoussef11 = (AwesomeTextView) findViewById(GOLD.getID("samplecreator_m3alem_11", "id", this));
        GOLD.nytextNYSTATUSANDVIDEO(M3LEMyoussef11);

        ny20 = (AwesomeTextView) findViewById(GOLD.getID("samplecreator_pinz_13", "id", this));
        GOLD.nytextNYSTATUSANDVIDEO(ny20);
        ny = (AwesomeTextView) findViewById(GOLD.getID("samplecreator_pinz_9", "id", this));
        GOLD.nytextNYSTATUSANDVIDEO(ny);
        ny1 = (AwesomeTextView) findViewById(GOLD.getID("samplecreator_pinz_1", "id", this));
        GOLD.nytextNYSTATUSANDVIDEO(ny1);
        ny2 = (AwesomeTextView) findViewById(GOLD.getID("samplecreator_pinz_2", "id", this));
        GOLD.nytextNYSTATUSANDVIDEO(ny2);
        ny3 = (AwesomeTextView) findViewById(GOLD.getID("samplecreator_pinz_3", "id", this));
        GOLD.nytextNYSTATUSANDVIDEO(ny3);
        ny4 = (AwesomeTextView) findViewById(GOLD.getID("samplecreator_pinz_4", "id", this));
        GOLD.nytextNYSTATUSANDVIDEO(ny4);
        ny5 = (AwesomeTextView) findViewById(GOLD.getID("samplecreator_pinz_5", "id", this));
        GOLD.nytextNYSTATUSANDVIDEO(ny5);
        ny6 = (AwesomeTextView) findViewById(GOLD.getID("samplecreator_pinz_6", "id", this));
        GOLD.nytextNYSTATUSANDVIDEO(ny6);
        ny7 = (AwesomeTextView) findViewById(GOLD.getID("samplecreator_pinz_7", "id", this));
        GOLD.nytextNYSTATUSANDVIDEO(ny7);
        ny8 = (AwesomeTextView) findViewById(GOLD.getID("samplecreator_pinz_8", "id", this));
        GOLD.nytextNYSTATUSANDVIDEO(ny8);
        ny10 = (AwesomeTextView) findViewById(GOLD.getID("samplecreator_pinz_10", "id", this));
        GOLD.nytextNYSTATUSANDVIDEO(ny10);
        ny11 = (AwesomeTextView) findViewById(GOLD.getID("samplecreator_pinz_11", "id", this));
        GOLD.nytextNYSTATUSANDVIDEO(ny11);
        ny12 = (AwesomeTextView) findViewById(GOLD.getID("samplecreator_pinz_12", "id", this));
        // The tile layouts take their ids from static fields of GOLD, except NYBAC2, which uses
        // R.id.remaining.
        ll_documents = (LinearLayout) findViewById(GOLD.ll_documents);
        ny_activity_NY_data_video = (LinearLayout) findViewById(GOLD.ny_activity_NY_data_video);
        ny_activity_NY_spllite_video = (LinearLayout) findViewById(GOLD.ny_activity_NY_spllite_video);
        ll_notes = (LinearLayout) findViewById(GOLD.ll_notes);
        ny_activity_NY_story_video = (LinearLayout) findViewById(GOLD.ny_activity_NY_story_video);
        ll_backups = (LinearLayout) findViewById(GOLD.ll_backups);
        ll_databases = (LinearLayout) findViewById(GOLD.ll_databases);
        ll_video = (LinearLayout) findViewById(GOLD.ll_video);
        ll_audio = (LinearLayout) findViewById(GOLD.ll_audio);
        ll_images = (LinearLayout) findViewById(GOLD.ll_images);
        ll_profile = (LinearLayout) findViewById(GOLD.ll_profile);
        NYBAC = (LinearLayout) findViewById(GOLD.activity_main);
        NYBAC2 = (LinearLayout) findViewById(R.id.remaining);
        ll_wallpaper = (LinearLayout) findViewById(GOLD.ll_wallpaper);
        com.google.android.gms.ads.AdView adView = (com.google.android.gms.ads.AdView) findViewById(R.id.adView);
        // The listener is attached before loadAd so that the loaded callback cannot fire with no
        // listener in place.
        adView.setAdListener(new AdLoadedListener(this, adView));
        // A banner request with default settings. The view only becomes visible through
        // AdLoadedListener.onAdLoaded.
        adView.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());

        // Each tile gets its own anonymous listener that starts one screen. Changing where a tile
        // leads means editing only its listener.
        ll_wallpaper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, WallpaperActivity.class);
                startActivity(intent);
            }
        });

        ny_activity_NY_story_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, sharedBackupsActivity.class);
                startActivity(intent);
            }
        });
        ny_activity_NY_spllite_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, sharedsplliteActivity.class);
                startActivity(intent);
            }
        });

        ll_documents.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, DocumentsActivity.class);
                startActivity(intent);
            }
        });
        ny_activity_NY_data_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, sharedteActivitynydata.class);
                startActivity(intent);
            }
        });
        ll_notes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, NotesActivity.class);
                startActivity(intent);
            }
        });
        ll_backups.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, BackupsActivity.class);
                startActivity(intent);
            }
        });

        ll_databases.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, DatabasesActivity.class);
                startActivity(intent);
            }
        });
        ll_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The video tile opens CleanerActivity from com.smart.whatsappcleaner rather than
                // a screen in this package.
                Intent intent = new Intent(MainActivity.this, CleanerActivity.class);
                startActivity(intent);
            }
        });
        ll_audio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, AudioActivity.class);
                startActivity(intent);
            }
        });
        ll_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, ProfilePictureActivity.class);
                startActivity(intent);
            }
        });
        ll_images.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, ImagesActivity.class);
                startActivity(intent);
            }
        });
        // Runs after the tiles are bound and before the first onResume, which writes to the labels
        // found here.
        findViewId();

        // onCreate also runs when the activity is recreated, for example on rotation, so the alert
        // can appear again each time while the folder is missing.
        checkIfInstalledWhatsApp();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The result arrays can be empty when the request is cancelled, so the length is checked
        // before grantResults[0] is read. Only the first permission is checked, since just one is
        // requested.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            //resume tasks needing this permission
            Log.v(TAG, "Permission: " + permissions[0] + "was " + grantResults[0]);
            // Reruns the whole resume path, including super.onResume, so every label is recounted
            // now that storage may be readable.
            onResume();

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reset before the scans, because every folder method only adds to these sums.
        totalFiles = 0;
        totalSizes = 0;
        // The return value is not used. The scans below run either way, and a later grant rescans
        // through onRequestPermissionsResult.
        isStoragePermissionGranted();
        // Each call fills its own label and static list and adds to the sums. Only
        // calculateTotalSizes depends on its position, as it reads the finished sums.
        getProfile();
        getImages();
        getWallpapers();
        getAudio();
        getnysharedNYWhatsAppDATA();
        getVideo();
        getDocuments();
        getNotes();
        getBackups();
        getDatabases();
        getnysharedNYWhatsApp();
        get_spllite_videos_status_ny();
        calculateTotalSizes();
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Only a view whose id is 0 does nothing; any other id, including View.NO_ID (-1), opens
     * ImagesActivity.
     */
    public void youssefstickeernyautoclean22(View view) {
        switch (view.getId()) {
            case 0:
                break;
            default:
                Intent Intent = new Intent(this, ImagesActivity.class);
                startActivity(Intent);
        }

    }

    /**
     * Same id test as the method above: any view id other than 0 opens sharedBackupsActivity, the
     * screen behind the story tile.
     */
    public void youssefstickeernyautoclean33(View view) {
        switch (view.getId()) {
            case 0:
                break;
            default:
                Intent Intent = new Intent(this, sharedBackupsActivity.class);
                startActivity(Intent);
        }

    }
}
