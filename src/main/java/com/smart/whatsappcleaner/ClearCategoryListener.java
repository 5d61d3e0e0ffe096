/*
 * Deletes every file of one media category after a dialog choice, then resets the shared totals
 * and the on-screen label for that category. The category string, matched by exact equals, picks
 * which of the activity's file lists is deleted, which MediaHelper list, count and size are reset,
 * and which info text shows the result. A string that matches no branch does nothing. Each branch
 * runs the same order: delete the files, call MediaHelper.scanMedia, reset the list and counters,
 * then set the label.
 */
package com.smart.whatsappcleaner;

import android.content.DialogInterface;
import android.util.Log;

import java.io.File;

class ClearCategoryListener implements DialogInterface.OnClickListener {
    final CleanerActivity activity;
    private final String category;

    ClearCategoryListener(CleanerActivity cleanerActivity, String cat) {
        this.activity = cleanerActivity;
        this.category = cat;
    }

    /**
     * The dialog and which-button arguments are ignored; only the category given at construction
     * decides the work.
     */
    public void onClick(DialogInterface dialog, int which) {
        if (this.category.equals("Audio Files")) {
            Log.e("", "audio");
            // The activity's lists are raw, so each element must be a File for the cast before
            // delete. An empty list skips the loop, and the branch still resets the counters and
            // the label.
            for (int i = 0; i < this.activity.audioFileList.size(); i++) {
                ((File) this.activity.audioFileList.get(i)).delete();
            }
            // Each category's own count and size in MediaHelper are cleared, the pair its label
            // shows.
            MediaHelper.scanMedia(this.activity);
            // The reset runs after scanMedia, so whatever the rescan counted for this category is
            // replaced by zero, and the label below reads "Files: 0 / 0 KB".
            MediaHelper.audioFiles.clear();
            MediaHelper.audioCount = 0;
            MediaHelper.audioSize = 0;
            // The size is printed with a KB suffix exactly as stored, with no division applied
            // here.
            this.activity.audioInfoText.setText("Files: " + MediaHelper.audioCount + " / " + MediaHelper.audioSize + " KB");
        } else if (this.category.equals("Video Files")) {
            Log.e("", "video");
            for (int i = 0; i < this.activity.videoFileList.size(); i++) {
                ((File) this.activity.videoFileList.get(i)).delete();
            }
            MediaHelper.scanMedia(this.activity);
            MediaHelper.videoFiles.clear();
            MediaHelper.videoCount = 0;
            MediaHelper.videoSize = 0;
            this.activity.videoInfoText.setText("Files: " + MediaHelper.videoCount + " / " + MediaHelper.videoSize + " KB");
        } else if (this.category.equals("Voice Notes")) {
            Log.e("", "voice");
            for (int i = 0; i < this.activity.voiceFileList.size(); i++) {
                ((File) this.activity.voiceFileList.get(i)).delete();
            }
            MediaHelper.scanMedia(this.activity);
            MediaHelper.voiceFiles.clear();
            MediaHelper.voiceCount = 0;
            MediaHelper.voiceSize = 0;
            this.activity.voiceInfoText.setText("Files: " + MediaHelper.voiceCount + " / " + MediaHelper.voiceSize + " KB");
        } else if (this.category.equals("Image Files")) {
            // This branch writes no log line before deleting, unlike the other branches.
            for (int i = 0; i < this.activity.imageFileList.size(); i++) {
                ((File) this.activity.imageFileList.get(i)).delete();
            }
            MediaHelper.scanMedia(this.activity);
            MediaHelper.imageFiles.clear();
            MediaHelper.imageCount = 0;
            MediaHelper.imageSize = 0;
            this.activity.imageInfoText.setText("Files: " + MediaHelper.imageCount + " / " + MediaHelper.imageSize + " KB");
        } else if (this.category.equals("Profile Pictures")) {
            Log.e("", "profile");
            for (int i = 0; i < this.activity.profileFileList.size(); i++) {
                ((File) this.activity.profileFileList.get(i)).delete();
            }
            MediaHelper.scanMedia(this.activity);
            MediaHelper.profileFiles.clear();
            MediaHelper.profileCount = 0;
            MediaHelper.profileSize = 0;
            this.activity.profileInfoText.setText("Files: " + MediaHelper.profileCount + " / " + MediaHelper.profileSize + " KB");
        } else if (this.category.equals("Wallpapers ")) {
            Log.e("", "wallpaper");
            for (int i = 0; i < this.activity.wallpaperFileList.size(); i++) {
                ((File) this.activity.wallpaperFileList.get(i)).delete();
            }
            MediaHelper.scanMedia(this.activity);
            MediaHelper.wallPaperFiles.clear();
            MediaHelper.wallPaperCount = 0;
            MediaHelper.wallPaperSize = 0;
            this.activity.wallpaperInfoText.setText("Files: " + MediaHelper.wallPaperCount + " / " + MediaHelper.wallPaperSize + " KB");
        } else if (this.category.equals("Database Files")) {
            Log.e("", "database");
            for (int i = 0; i < this.activity.databaseFileList.size(); i++) {
                // Each result is logged as the index followed by the boolean; for example, index 3
                // deleted logs "3true" and a failure logs "3false".
                boolean delete = ((File) this.activity.databaseFileList.get(i)).delete();
                Log.e("", new StringBuilder(String.valueOf(i)).append(String.valueOf(delete)).toString());
            }
            MediaHelper.scanMedia(this.activity);
            // Here the activity's own databaseFileList is emptied, not a MediaHelper list as in
            // the other branches.
            this.activity.databaseFileList.clear();
            MediaHelper.databaseCount = 0;
            MediaHelper.databaseSize = 0;
            this.activity.databaseInfoText.setText("Files: " + MediaHelper.databaseCount + " / " + MediaHelper.databaseSize + " KB");
        }
    }
}
