/*
 * Scans the media folders in the background, then updates the screen. onPreExecute runs on the UI
 * thread, shows a progress dialog and clears MediaHelper's lists. doInBackground asks the activity
 * to scan each folder, and onPostExecute dismisses the dialog, writes the image and video totals
 * and calls updateFileCounts.
 */
package com.smart.whatsappcleaner;

import android.os.AsyncTask;

import com.OM7753.GOLD;

public class LoadFilesTask extends AsyncTask<Void, Void, Void> {

	final CleanerActivity activity;
    String title = "";

    public LoadFilesTask(CleanerActivity cleanerActivity) {
        this.activity = cleanerActivity;
    }


	@Override
	protected Void doInBackground(Void... params) {

            // Video, image, audio and voice are each scanned twice: the main folder with true and
            // the sent folder with false. Profile, wallpaper and database folders get one scan
            // each.
            activity.scanVideoFolder(activity.videoFolder, true);
            activity.scanVideoFolder(activity.sentVideoFolder, false);

            activity.scanImageFolder(activity.imageFolder, true);
            activity.scanImageFolder(activity.sentImageFolder, false);

            activity.scanAudioFolder(activity.audioFolder, true);
            activity.scanAudioFolder(activity.sentAudioFolder, false);
            activity.scanVoiceFolder(activity.voiceFolder, true);
            activity.scanVoiceFolder(activity.sentVoiceFolder, false);

            activity.scanProfileFolder(activity.profileFolder);
            activity.scanWallpaperFolder(activity.wallpaperFolder);
            activity.scanDatabaseFolder(activity.databaseFolder);

		return null;
	}

	@Override
	protected void onPostExecute(Void v){
        super.onPostExecute(v);
        this.activity.progressDialog.dismiss();
        CleanerActivity cleanerActivity = this.activity;
             // Sizes are treated as KB, so dividing by 1024 gives whole MB with the remainder
             // dropped; for example, 2560 becomes 2 MB. Below 1024 the checks that follow replace
             // the text with the raw value, for example 800 KB.
             cleanerActivity.imageInfoText.setText("Files: " + MediaHelper.imageCount + " / " + (MediaHelper.imageSize / 1024) + " MB");
             this.activity.videoInfoText.setText("Files: " + MediaHelper.videoCount + " / " + (MediaHelper.videoSize / 1024) + " MB");
            if (MediaHelper.videoSize < 1024) {
                this.activity.videoInfoText.setText("Files: " + MediaHelper.videoCount + " / " + MediaHelper.videoSize + " KB");
            }
            if (MediaHelper.imageSize < 1024) {
                this.activity.imageInfoText.setText("Files: " + MediaHelper.imageCount + " / " + MediaHelper.imageSize + " KB");
            }
        this.activity.updateFileCounts();
    }

	@Override
	protected void onPreExecute(){
		super.onPreExecute();
        activity.progressDialog = GOLD.showProgressDialog(activity.progressDialog, activity);
        // Clearing here runs before doInBackground starts, so the scans begin from empty
        // MediaHelper lists.
        MediaHelper.clearLists();
	}

}
