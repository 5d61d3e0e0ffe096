/*
 * Configures FilesListActivity for voice notes: files from MainActivity.list_notes, the
 * NY_activity_notes layout, the Voice Notes title, and delete, cancel, banner and interstitial
 * listeners from the NotesActivity$ classes. Each listener is given this activity, and the banner
 * one also gets its AdView.
 */
package com.zenmeza.nyclean.activity;

import android.content.DialogInterface;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.util.List;

/**
 * Voice notes from MainActivity.list_notes as checkable rows.
 */
public class NotesActivity extends FilesListActivity {

    @Override
    List<File> sourceList() {
        return MainActivity.list_notes;
    }

    @Override
    String layoutName() {
        return "NY_activity_notes";
    }

    @Override
    String title() {
        return "Voice Notes";
    }

    @Override
    View.OnClickListener deleteListener() {
        return new NotesActivity$6(this);
    }

    @Override
    DialogInterface.OnClickListener cancelListener() {
        return new NotesActivity$5(this);
    }

    @Override
    AdListener bannerListener(AdView adView) {
        return new NotesActivity$7(this, adView);
    }

    @Override
    AdListener interstitialListener() {
        return new NotesActivity$4(this);
    }
}
