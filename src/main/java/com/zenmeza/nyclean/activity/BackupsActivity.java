/*
 * Points the shared file-list screen at the Backups data. Each override gives that screen its
 * list, layout name and title, plus the Backups listener classes for deleting, cancelling and both
 * ads.
 */
package com.zenmeza.nyclean.activity;

import android.content.DialogInterface;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.util.List;

/**
 * Files of the Backups folder from MainActivity.list_backups as checkable rows.
 */
public class BackupsActivity extends FilesListActivity {

    @Override
    List<File> sourceList() {
        // Returns the static MainActivity list itself, so every Backups screen reads the same list
        // object.
        return MainActivity.list_backups;
    }

    @Override
    String layoutName() {
        return "NY_activity_backups";
    }

    @Override
    String title() {
        return "Backups";
    }

    @Override
    View.OnClickListener deleteListener() {
        return new BackupsDeleteClickListener(this);
    }

    @Override
    DialogInterface.OnClickListener cancelListener() {
        return new BackupsCancelListener(this);
    }

    @Override
    AdListener bannerListener(AdView adView) {
        return new BackupsAdViewListener(this, adView);
    }

    @Override
    AdListener interstitialListener() {
        return new BackupsInterstitialListener(this);
    }
}
