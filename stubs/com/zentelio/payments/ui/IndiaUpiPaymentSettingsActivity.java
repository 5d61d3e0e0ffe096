// Stand-in for the host app's payment settings screen: shows the payment address, copied on long press.
package com.zentelio.payments.ui;

import android.os.Bundle;
import android.widget.TextView;

import com.whatsapp.util.Log;

import app.cache.DialogToastActivity;
import app.cache.VpaCopyLongClickListener;

public class IndiaUpiPaymentSettingsActivity extends DialogToastActivity {

    public static class SettingsController {
        // The payment network is a server that is not rebuilt: nothing is fetched
        public void refresh(boolean force) {
            Log.w("PAY: no payment network; settings refresh " + force + " not sent");
        }
    }

    public final SettingsController settingsController = new SettingsController();
    public TextView vpaView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String vpa = getIntent().getStringExtra("extra_vpa");
        vpaView = new TextView(this);
        vpaView.setText(vpa);
        vpaView.setOnLongClickListener(new VpaCopyLongClickListener(this, vpa));
        setContentView(vpaView);
    }
}
