// Stand-in for the host app's app-lock screen: a successful fingerprint sets the result OK.
package com.zentelio;

import android.app.Activity;

public class AppAuthenticationActivity extends Activity {

    public void completeAuth() {
        setResult(RESULT_OK);
    }
}
