// Stand-in for the host app's home screen: it hands itself and its action bar to the add-ons, has them style it and starts its snow effect.
package com.zentelio;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.ActionBar;

import com.OM7753.GOLD;
import com.torvonex.efektler.karefekti.Ana_Ekran;
import com.zentelio.yo.yo;

import indo.begaldev.whatsapp.ManualGuide.mod.BegalDev;

public class HomeActivity extends Activity {

    public int currentPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        yo.Homeac = this;
        setContentView(R.layout.home);
        GOLD.bringYoFAB_S();
        BegalDev.BegalHomeName(new ActionBar(getActionBar()), this);
        Ana_Ekran.snow_home(this);
    }
}
