/*
 * Configures ImagesGridActivity for profile photos: MainActivity.list_profiles as the source, the
 * Profile Photos title, and delete, cancel, banner and interstitial listeners from the
 * ProfilePictureActivity$ classes. Each listener is constructed with this activity, and the banner
 * one also with the AdView it listens to.
 */
package com.zenmeza.nyclean.activity;

import android.content.DialogInterface;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.util.List;

/**
 * Profile photos from MainActivity.list_profiles as a grid of checkable thumbnails.
 */
public class ProfilePictureActivity extends ImagesGridActivity {

    @Override
    List<File> sourceList() {
        return MainActivity.list_profiles;
    }

    @Override
    String title() {
        return "Profile Photos";
    }

    @Override
    View.OnClickListener deleteListener() {
        return new ProfilePictureActivity$5(this);
    }

    @Override
    DialogInterface.OnClickListener cancelListener() {
        return new ProfilePictureActivity$4(this);
    }

    @Override
    AdListener bannerListener(AdView adView) {
        return new ProfilePictureActivity$6(this, adView);
    }

    @Override
    AdListener interstitialListener() {
        return new ProfilePictureActivity$3(this);
    }
}
