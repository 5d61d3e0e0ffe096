// Stand-in for the host app's scanned-code link check screen: its controller keeps the step it is moved to.
package com.zentelio.payments.ui;

import android.app.Activity;

public class IndiaUpiQrCodeUrlValidationActivity extends Activity {

    public static class Controller {
        public int step;

        public void step(int step) {
            this.step = step;
        }
    }

    public final Controller controller = new Controller();
}
