/*
 * Configures FilesListActivity for videos: MainActivity.list_video as the files, the
 * NY_activity_video layout and the Video title. Delete, cancel and banner listeners come from the
 * VideoActivity$ classes built around this activity, and the interstitial listener is the
 * inherited one.
 */
package com.zenmeza.nyclean.activity;

import android.content.DialogInterface;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.util.List;

/**
 * Videos from MainActivity.list_video as checkable rows.
 */
public class VideoActivity extends FilesListActivity {

    @Override
    List<File> sourceList() {
        return MainActivity.list_video;
    }

    @Override
    String layoutName() {
        return "NY_activity_video";
    }

    @Override
    String title() {
        return "Video";
    }

    @Override
    View.OnClickListener deleteListener() {
        return new VideoActivity$6(this);
    }

    @Override
    DialogInterface.OnClickListener cancelListener() {
        return new VideoActivity$5(this);
    }

    @Override
    AdListener bannerListener(AdView adView) {
        return new VideoActivity$7(this, adView);
    }
}
