/*
 * Gives ImagesGridActivity the image category: MainActivity.list_images as the source, the Images
 * title, and delete and banner listeners built around this activity. The cancel and interstitial
 * listeners are the inherited ones.
 */
package com.zenmeza.nyclean.activity;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.util.List;

/**
 * Images from MainActivity.list_images as a grid of checkable thumbnails.
 */
public class ImagesActivity extends ImagesGridActivity {

    @Override
    List<File> sourceList() {
        return MainActivity.list_images;
    }

    @Override
    String title() {
        return "Images";
    }

    @Override
    View.OnClickListener deleteListener() {
        return new ImagesDeleteClickListener(this);
    }

    @Override
    AdListener bannerListener(AdView adView) {
        return new ImagesAdViewListener(this, adView);
    }
}
