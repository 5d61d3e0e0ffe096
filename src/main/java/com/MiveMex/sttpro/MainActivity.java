/*
 * Entry screen that styles its text with a font from assets, keeps the display on, asks for
 * microphone access at runtime, and opens the Settings activity when the Enter layout is tapped.
 * The permission request made in onCreate uses request code 1, which onRequestPermissionsResult
 * matches before showing an error toast on denial.
 */
package com.MiveMex.sttpro;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.gb.atnfas.GB;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity {

    RelativeLayout Enter;
    TextView Description,EnterText,DescriptionTitle;

    private InterstitialAd interstitialAd;


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.zentelio.R.layout.MiveMex);

        AssetManager assetManager2 = getAssets();
        // Read from the app's assets folder; createFromAsset throws if hamah.ttf is absent, which
        // stops onCreate before any view is set up.
        Typeface mTypeFace = Typeface.createFromAsset(assetManager2,"hamah.ttf");

        Description = (TextView)findViewById(com.zentelio.R.id_2.Description);
        EnterText = (TextView)findViewById(com.zentelio.R.id_2.EnterText);
        DescriptionTitle = (TextView)findViewById(com.zentelio.R.id_2.DescriptionTitle);
        Enter = (RelativeLayout)findViewById(com.zentelio.R.id_2.Enter);

        Description.setTypeface(mTypeFace);
        EnterText.setTypeface(mTypeFace);
        DescriptionTitle.setTypeface(mTypeFace);

        try {
            // Stops the screen from dimming while this window is visible.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } catch(Exception e){
            e.printStackTrace();
        }

        // Runtime permissions exist only from API 23 (M); older versions grant RECORD_AUDIO at
        // install time from the manifest.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.RECORD_AUDIO) !=
                    PackageManager.PERMISSION_GRANTED) {
                // Request code 1 must match the check in onRequestPermissionsResult.
                requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, 1);}
        }

        Enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The intent is built with GB.ctx as its context, not with this activity.
                startActivity(new Intent(GB.ctx,Settings.class));
            }
        });
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results for any other request code are ignored.
        if (requestCode == 1) {
            // a cancelled request delivers an empty result array
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(MainActivity.this, getResources().getString(com.zentelio.R.string.error_ar), Toast.LENGTH_LONG).show();
            }
        }
    }
    protected void onResume() {
        super.onResume();
    }
}
