/*
 * Configures FilesListActivity for MainActivity.list_ny_data under the Backup Data title and the
 * NY_activity_data layout. Delete, cancel and banner listeners come from sharedteActivitynydata$
 * classes built around this activity, and the interstitial listener is the inherited one.
 */
package com.zenmeza.nyclean.activity;

import android.content.DialogInterface;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.util.List;

/**
 * Files of the Backup folder from MainActivity.list_ny_data as checkable rows.
 */
public class sharedteActivitynydata extends FilesListActivity {

    @Override
    List<File> sourceList() {
        return MainActivity.list_ny_data;
    }

    @Override
    String layoutName() {
        return "NY_activity_data";
    }

    @Override
    String title() {
        return "Backup Data";
    }

    @Override
    View.OnClickListener deleteListener() {
        return new sharedteActivitynydata$6(this);
    }

    @Override
    DialogInterface.OnClickListener cancelListener() {
        return new sharedteActivitynydata$5(this);
    }

    @Override
    AdListener bannerListener(AdView adView) {
        return new sharedteActivitynydata$7(this, adView);
    }
}
