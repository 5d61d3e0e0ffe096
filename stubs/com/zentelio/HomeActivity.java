// Stand-in for the host app's home screen: an empty activity that hands itself to the add-ons.
package com.zentelio;

import android.app.Activity;
import android.os.Bundle;

import com.zentelio.yo.yo;

public class HomeActivity extends Activity {

    public int currentPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        yo.Homeac = this;
    }
}
