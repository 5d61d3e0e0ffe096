/*
 * Configures FilesListActivity for MainActivity.list_ny_spllite, shown under the Video Parts title
 * in the NY_activity_spllite layout. All four listener hooks are overridden with
 * sharedsplliteActivity$ classes; each gets this activity, and the banner listener also gets the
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
 * Files of the NYVideoParts folder from MainActivity.list_ny_spllite as checkable rows.
 */
public class sharedsplliteActivity extends FilesListActivity {

    @Override
    List<File> sourceList() {
        return MainActivity.list_ny_spllite;
    }

    @Override
    String layoutName() {
        return "NY_activity_spllite";
    }

    @Override
    String title() {
        return "Video Parts";
    }

    @Override
    View.OnClickListener deleteListener() {
        return new sharedsplliteActivity$6(this);
    }

    @Override
    DialogInterface.OnClickListener cancelListener() {
        return new sharedsplliteActivity$5(this);
    }

    @Override
    AdListener bannerListener(AdView adView) {
        return new sharedsplliteActivity$7(this, adView);
    }

    @Override
    AdListener interstitialListener() {
        return new sharedsplliteActivity$4(this);
    }
}
