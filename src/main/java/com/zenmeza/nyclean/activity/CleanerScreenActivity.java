package com.zenmeza.nyclean.activity;

import app.cache.DialogToastActivity;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.OM7753.GOLD;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.zentelio.R;
import com.zenmeza.nyclean.Utils.MyAlert;
import com.zenmeza.nyclean.model.DataFiles;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * What the category screens share, after AudioActivity: the files of the screen's MainActivity
 * list that still exist, the ads, and the delete step behind a confirm dialog. Each screen hands
 * in its own list and its own listeners.
 */
abstract class CleanerScreenActivity extends DialogToastActivity implements View.OnClickListener {

    /**
     * getClass() gives the runtime class, so each screen logs under its own name.
     */
    String TAG = getClass().getSimpleName();
    List<DataFiles> list_files = new ArrayList<DataFiles>();
    InterstitialAd mInterstitialAd;

    /** The MainActivity list that this screen shows. */
    abstract List<File> sourceList();

    abstract boolean isItemSelected();

    /** The delete step that the confirm dialog's "Yes" runs. */
    abstract View.OnClickListener deleteListener();

    abstract AdListener bannerListener(AdView adView);

    /** The confirm dialog's "No". */
    DialogInterface.OnClickListener cancelListener() {
        return (dialog, id) -> dialog.cancel();
    }

    /** Null for a screen without an interstitial. */
    AdListener interstitialListener() {
        return null;
    }

    void loadAds() {
        AdView adView = (AdView) findViewById(R.id.adView);
        adView.setAdListener(bannerListener(adView));
        adView.loadAd(new AdRequest.Builder().build());
        // With a null listener mInterstitialAd stays null, so requestNewInterstitial may only run
        // when a listener was given.
        AdListener listener = interstitialListener();
        if (listener != null) {
            mInterstitialAd = new InterstitialAd(this);
            mInterstitialAd.setAdListener(listener);
            requestNewInterstitial();
        }
    }

    final void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();
        mInterstitialAd.loadAd(adRequest);
    }

    /** Fills list_files from sourceList(), dropping files that no longer exist. */
    void loadFiles(boolean isChecked) {
        list_files.clear();
        for (File file : sourceList()) {
            // Files deleted since the list was filled are dropped. Every remaining row gets the
            // same isChecked state.
            if (file.exists()) {
                DataFiles dataFile = new DataFiles();
                dataFile.setFilePath(file.getPath());
                dataFile.setChecked(isChecked);
                list_files.add(dataFile);
            }
        }
    }

    public void NYWhatsAppFilesDeletes() {
        // With nothing selected, a plain alert shows and nothing is deleted.
        if (!isItemSelected()) {
            MyAlert.ShowAlert(this, "Alert", "Please select at least one !");
        } else {
            // The listener is fetched before the dialog opens. "Yes" runs it with the delete
            // button view as the click source.
            final View.OnClickListener delete = deleteListener();
            AlertDialog.Builder builder = new AlertDialog.Builder(this, 2131362163);
            builder.setTitle("Confirm");
            // setCancelable(false) means back or an outside touch won't close the dialog; only Yes
            // or No does.
            builder.setMessage("Are you sure want to delete ?").setCancelable(false)
                    .setPositiveButton("Yes", (dialog, id) -> delete.onClick(findViewById(GOLD.iv_delete)))
                    .setNegativeButton("No", cancelListener());
            builder.create().show();
        }
    }

    @Override
    public void onClick(View v) {
        // The delete button is the only view this listener handles.
        if (GOLD.iv_delete == v.getId()) {
            NYWhatsAppFilesDeletes();
        }
    }
}
