/*
 * Configures ImagesGridActivity for wallpapers: MainActivity.list_wallpapers as the source and the
 * Wallpapers title. Delete, cancel and banner listeners come from the WallpaperActivity$ classes,
 * and the interstitial listener is the inherited one.
 */
package com.zenmeza.nyclean.activity;

import android.content.DialogInterface;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.util.List;

/**
 * Wallpapers from MainActivity.list_wallpapers as a grid of checkable thumbnails.
 */
public class WallpaperActivity extends ImagesGridActivity {

    @Override
    List<File> sourceList() {
        return MainActivity.list_wallpapers;
    }

    @Override
    String title() {
        return "Wallpapers";
    }

    @Override
    View.OnClickListener deleteListener() {
        return new WallpaperActivity$5(this);
    }

    @Override
    DialogInterface.OnClickListener cancelListener() {
        return new WallpaperActivity$4(this);
    }

    @Override
    AdListener bannerListener(AdView adView) {
        return new WallpaperActivity$6(this, adView);
    }
}
