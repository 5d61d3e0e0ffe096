/*
 * Configures FilesListActivity for MainActivity.list_ny_shared, shown under the Shared Videos
 * title in the NY_activity_shared layout. All four listener hooks are overridden with
 * sharedBackupsActivity$ classes; each gets this activity, and the banner listener also gets the
 * AdView it listens to.
 */
package com.zenmeza.nyclean.activity;

import android.content.DialogInterface;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.util.List;

/**
 * Files of the NY2Videos folder from MainActivity.list_ny_shared as checkable rows.
 */
public class sharedBackupsActivity extends FilesListActivity {

    @Override
    List<File> sourceList() {
        return MainActivity.list_ny_shared;
    }

    @Override
    String layoutName() {
        return "NY_activity_shared";
    }

    @Override
    String title() {
        return "Shared Videos";
    }

    @Override
    View.OnClickListener deleteListener() {
        return new sharedBackupsActivity$6(this);
    }

    @Override
    DialogInterface.OnClickListener cancelListener() {
        return new sharedBackupsActivity$5(this);
    }

    @Override
    AdListener bannerListener(AdView adView) {
        return new sharedBackupsActivity$7(this, adView);
    }

    @Override
    AdListener interstitialListener() {
        return new sharedBackupsActivity$4(this);
    }
}
