/*
 * Lists the audio files from MainActivity.list_audio whose files still exist, as checkbox rows
 * that can be selected one by one or all at once, opened with a tap, and deleted after
 * confirmation. onCreate sets the layout, finds the views, builds list_files and its rows, then
 * starts banner and interstitial ads. Each row's checkbox and row layout carry the entry's list
 * index as a string tag, which the listeners use to read list_files. Closing an interstitial
 * requests a new one and then runs the delete flow.
 */
package com.zenmeza.nyclean.activity;

import app.cache.DialogToastActivity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.OM7753.GOLD;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.zentelio.R;
import com.zenmeza.nyclean.Utils.FileOpen;
import com.zenmeza.nyclean.Utils.MyAlert;
import com.zenmeza.nyclean.awesomeTextview.AwesomeTextView;
import com.zenmeza.nyclean.model.DataFiles;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AudioActivity extends DialogToastActivity implements View.OnClickListener{

    /**
     * View references, all found by findViewId once the layout is set.
     */
    CheckBox cb_selectAll;
    LinearLayout ll_add_child;
    ImageView iv_delete;
    AwesomeTextView tv_title,tv_column;
    TextView tv_no_files;
    String TAG = "AudioActivity";
    /**
     * Rows in ll_add_child are built in the same order as this list; each row's checkbox keeps its
     * index here as a tag.
     */
    List<DataFiles> list_files=new ArrayList<DataFiles>();
    /**
     * Loop index of the row addChildRow is building; it always equals that loop's counter.
     */
    int position=0;
    /**
     * Loaded by requestNewInterstitial; its listener reloads it and starts the delete flow each
     * time the ad closes.
     */
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is looked up by name through GOLD; findViewId must follow because it finds
        // views inside that layout.
        setContentView(GOLD.getlayout("NY_activity_audio", this));
        findViewId();

        // The file list and its rows are built before any ad is requested.
        NYWhatsAppFiles();
        AdView adView = (AdView) findViewById(R.id.adView);
        // The banner turns visible only after its listener sees an ad load.
        adView.setAdListener(new AudioAdViewListener(this, adView));
        adView.loadAd(new AdRequest.Builder().build());
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdListener(new AudioInterstitialListener(this));
        requestNewInterstitial();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void findViewId(){
        tv_title=(AwesomeTextView)findViewById(GOLD.tv_title);
        tv_column=(AwesomeTextView)findViewById(GOLD.tv_column);

        cb_selectAll=(CheckBox)findViewById(GOLD.cb_selectAll);
        iv_delete=(ImageView)findViewById(GOLD.iv_delete);
        ll_add_child=(LinearLayout)findViewById(GOLD.ll_add_child);

        tv_no_files=(TextView)findViewById(GOLD.tv_no_files);
        // The title is the icon_audio string resource followed by the word Audio.
        tv_title.setText(getString(R.string.icon_audio) + " Audio");

        iv_delete.setOnClickListener(this);
        tv_column.setVisibility(View.GONE);

        // Both branches rebuild list_files from MainActivity.list_audio, give every entry the new
        // state and redraw all rows, so hand-picked selections are replaced; unchecking clears
        // every row even if some were ticked individually.
        cb_selectAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    list_files.clear();

                    for (int i = 0; i < MainActivity.list_audio.size(); i++) {
                        File file = new File(MainActivity.list_audio.get(i).getPath());
                        DataFiles dataFile = new DataFiles();
                        // Entries whose file no longer exists are dropped, so an index in
                        // list_files can differ from the same entry's index in list_audio; e.g. if
                        // the first of three audio entries is gone, the second becomes index 0.
                        if (file.exists()) {
                            dataFile.setFilePath(MainActivity.list_audio.get(i).getPath());
                            dataFile.setChecked(isChecked);
                            list_files.add(dataFile);
                        }
                    }

                    addChildRow(list_files);
                } else {
                    list_files.clear();

                    for (int i = 0; i < MainActivity.list_audio.size(); i++) {
                        File file = new File(MainActivity.list_audio.get(i).getPath());
                        DataFiles dataFile = new DataFiles();
                        if (file.exists()) {
                            dataFile.setFilePath(MainActivity.list_audio.get(i).getPath());
                            dataFile.setChecked(isChecked);
                            list_files.add(dataFile);
                        }
                    }

                    addChildRow(list_files);
                }
            }
        });
    }
    /**
     * Builds the initial unchecked list from the audio entries whose file exists.
     */
    private void NYWhatsAppFiles(){
        list_files.clear();
        for(int i=0;i<MainActivity.list_audio.size();i++){
            File file=new File(MainActivity.list_audio.get(i).getPath());
            DataFiles dataFile=new DataFiles();
            if (file.exists()){
                dataFile.setFilePath(MainActivity.list_audio.get(i).getPath());
                dataFile.setChecked(false);
                list_files.add(dataFile);
            }
        }

        // With no files the empty message shows and the delete icon and row container hide;
        // addChildRow still runs and only clears the container.
        if(list_files.size()==0){
            tv_no_files.setVisibility(View.VISIBLE);
            iv_delete.setVisibility(View.GONE);
            ll_add_child.setVisibility(View.GONE);
        }

        addChildRow(list_files);
    }

    /**
     * Create a new AdRequest and load the ad
     */
    final void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();
        mInterstitialAd.loadAd(adRequest);
    }

     /**
      * Reads the row checkboxes, not list_files, to decide whether anything is selected; with
      * nothing selected it shows an alert, otherwise a confirmation dialog whose Yes button does
      * the deleting.
      */
     public void NYWhatsAppFilesDeletes(){

         boolean isItemSelected = false;
         for (int x = ll_add_child.getChildCount() - 1; x >= 0; x--) {
             View v = ll_add_child.getChildAt(x);

             CheckBox cb_select = (CheckBox) v.findViewById(GOLD.cb_select);
             if (cb_select.isChecked()) {
                 isItemSelected = true;
             }
         }

         if (!isItemSelected) {
             MyAlert.ShowAlert(AudioActivity.this, "Alert", "Please select at least one !");
         } else {

             // 2131362163: dialog theme style resource
             AlertDialog.Builder builder = new AlertDialog.Builder(AudioActivity.this,2131362163);
             builder.setTitle("Confirm");
             // setCancelable(false) means back or an outside tap cannot dismiss the dialog; the
             // user must pick Yes or No.
             builder.setMessage("Are you sure want to delete ?").setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                 public void onClick(DialogInterface dialog, int id) {

                     // Walks backwards so removing a row does not shift the indices still to be
                     // visited; the checkbox tag gives the row's entry in list_files, which is not
                     // trimmed here.
                     for (int x = ll_add_child.getChildCount() - 1; x >= 0; x--) {
                         View v = ll_add_child.getChildAt(x);

                         CheckBox cb_select = (CheckBox) v.findViewById(GOLD.cb_select);
                         if (cb_select.isChecked()) {
                             File file = new File(list_files.get(Integer.parseInt(cb_select.getTag().toString())).getFilePath());
                             if (file.exists()) {
                                 // The delete result is only logged, and the row is removed below
                                 // even when the file was already gone or deletion failed.
                                 Log.e(TAG, "" + file.delete());
                             }

                             ll_add_child.removeView(v);
                         }

                     }


                 }
             }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                 public void onClick(DialogInterface dialog, int id) {
                     // No closes the dialog and leaves files and rows unchanged.
                     dialog.cancel();

                 }
             });
             AlertDialog alert = builder.create();
             alert.show();

         }
    }

    /**
     * Clears the container and inflates one row per entry in list order, so row i shows entry i
     * until rows are deleted; the listeners read the list passed in, and every caller here passes
     * the list_files field.
     */
    public void addChildRow(final List<DataFiles> list_files){
        ll_add_child.removeAllViews();
        for(int i=0;i<list_files.size();i++) {
            position=i;

            LayoutInflater inflate = getLayoutInflater();
            View addView = inflate.inflate(GOLD.row_files, null);

            TextView tvFileName = (TextView) addView.findViewById(GOLD.tv_file_name);
            final LinearLayout ll_row = (LinearLayout) addView.findViewById(GOLD.ll_row);
            final CheckBox cb_select = (CheckBox) addView.findViewById(GOLD.cb_select);

            // An empty path or a missing file skips naming, leaving the row's file name text
            // unset.
            if (!list_files.get(position).getFilePath().equalsIgnoreCase("")){
                File file=new File(list_files.get(position).getFilePath());
                if (file.exists()) {
                    tvFileName.setText("" + file.getName());
                }
            }

            // The index is kept as a string tag and parsed back in the listeners; e.g. the third
            // row gets "2".
            cb_select.setTag(""+i);
            // The checked state is set before the listener is attached, so this initial value is
            // not written back into the entry.
            cb_select.setChecked(list_files.get(position).isChecked());
            cb_select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    DataFiles dataFiles=list_files.get(Integer.parseInt(cb_select.getTag().toString()));
                    dataFiles.setChecked(isChecked);
                }
            });
            ll_row.setTag(""+i);
            // Tapping the row itself opens the file through FileOpen; any exception is printed and
            // otherwise ignored.
            ll_row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {

                        File file1=new File(list_files.get(Integer.parseInt(ll_row.getTag().toString())).getFilePath());
                        FileOpen.openFile(AudioActivity.this,file1);

                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });

            ll_add_child.addView(addView);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the delete icon registers this activity as its click listener.
        if(GOLD.iv_delete==v.getId()) {
            if (GOLD.iv_delete == v.getId()) {
                NYWhatsAppFilesDeletes();
            }
        }
    }
}
