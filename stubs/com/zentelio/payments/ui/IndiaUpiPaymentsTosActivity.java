// Stand-in for the host app's payment terms screen: an accept button and a progress bar; the payment network is not rebuilt.
package com.zentelio.payments.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.whatsapp.util.Log;
import com.zentelio.R;

import java.util.ArrayList;
import java.util.function.Consumer;

import app.cache.TosAcceptClickListener;
import app.cache.TosState;

public class IndiaUpiPaymentsTosActivity extends Activity {

    public static class TosController {
        public final ArrayList<String> tosHolder = new ArrayList<>();
    }

    public static class TosPresenter {
        public void submit(IndiaUpiPaymentsTosActivity activity) {
            Log.w("PAY: no payment network; terms acceptance not sent");
        }
    }

    public final TosController tosController = new TosController();
    public final TosPresenter tosPresenter = new TosPresenter();
    public final TosState tosState = new TosState();
    public Consumer<TosState> tosAcceptor = state -> Log.i("PAY: terms accepted " + state.accepted);
    public Button acceptButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        acceptButton = new Button(this);
        acceptButton.setId(R.id.tos_accept);
        acceptButton.setText(android.R.string.ok);
        acceptButton.setOnClickListener(new TosAcceptClickListener(this, acceptButton));
        ProgressBar progress = new ProgressBar(this);
        progress.setId(R.id.progress);
        progress.setVisibility(ProgressBar.GONE);
        layout.addView(acceptButton);
        layout.addView(progress);
        setContentView(layout);
    }
}
