// Stand-in for the host app's UPI PIN reset screen.
package com.zentelio.payments.ui;

import android.app.Activity;

public class IndiaUpiResetPinActivity extends Activity {
}
