/*
 * Same screen as the Backups one, fed with Databases data. The overrides supply
 * MainActivity.list_databases, the layout name, the title, and the Databases listener classes for
 * deleting, the cancel button, the banner and the interstitial.
 */
package com.zenmeza.nyclean.activity;

import android.content.DialogInterface;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.util.List;

/**
 * Files of the Databases folder from MainActivity.list_databases as checkable rows.
 */
public class DatabasesActivity extends FilesListActivity {

    @Override
    List<File> sourceList() {
        // The static list is handed over as is, not copied, so the screen sees whatever
        // MainActivity holds at the time of the call.
        return MainActivity.list_databases;
    }

    @Override
    String layoutName() {
        return "NY_activity_databases";
    }

    @Override
    String title() {
        return "Databases";
    }

    @Override
    View.OnClickListener deleteListener() {
        return new DatabasesDeleteClickListener(this);
    }

    @Override
    DialogInterface.OnClickListener cancelListener() {
        return new DatabasesCancelListener(this);
    }

    @Override
    AdListener bannerListener(AdView adView) {
        return new DatabasesAdViewListener(this, adView);
    }

    @Override
    AdListener interstitialListener() {
        return new DatabasesInterstitialListener(this);
    }
}
