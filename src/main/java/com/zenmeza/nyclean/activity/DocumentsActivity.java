/*
 * Gives FilesListActivity the documents category: MainActivity.list_documents as its files, the
 * NY_activity_documents layout, the Documents title, and the delete, cancel, banner and
 * interstitial listeners, each built around this activity.
 */
package com.zenmeza.nyclean.activity;

import android.content.DialogInterface;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.util.List;

/**
 * Documents from MainActivity.list_documents as checkable rows.
 */
public class DocumentsActivity extends FilesListActivity {

    /**
     * Returns the static list object itself rather than a copy, so it reflects whatever
     * MainActivity last stored there.
     */
    @Override
    List<File> sourceList() {
        return MainActivity.list_documents;
    }

    @Override
    String layoutName() {
        return "NY_activity_documents";
    }

    @Override
    String title() {
        return "Documents";
    }

    @Override
    View.OnClickListener deleteListener() {
        return new DocumentsDeleteClickListener(this);
    }

    @Override
    DialogInterface.OnClickListener cancelListener() {
        return new DocumentsCancelListener(this);
    }

    @Override
    AdListener bannerListener(AdView adView) {
        return new DocumentsAdViewListener(this, adView);
    }

    @Override
    AdListener interstitialListener() {
        return new DocumentsInterstitialListener(this);
    }
}
