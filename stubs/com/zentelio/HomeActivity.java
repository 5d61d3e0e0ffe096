// Stand-in for the host app's home screen: it hands itself to the add-ons and has them style it.
package com.zentelio;

import android.app.Activity;
import android.os.Bundle;

import com.OM7753.GOLD;
import com.zentelio.yo.yo;

public class HomeActivity extends Activity {

    public int currentPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        yo.Homeac = this;
        setContentView(R.layout.home);
        GOLD.bringYoFAB_S();
    }
}
