// Stand-in for the host app's transaction details screen: shows the stored transaction and opens its link.
package com.zentelio.payments.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.whatsapp.util.Log;

import app.cache.PaymentInfo;
import app.cache.PaymentTransactionStore;
import app.cache.TransactionDetailsOpenLinkListener;

public class IndiaUpiPaymentTransactionDetailsActivity extends Activity {

    public static class LinkOpener {
        public void open(Activity activity, Uri uri) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    }

    public final LinkOpener linkOpener = new LinkOpener();
    public PaymentInfo transaction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        String id = getIntent().getStringExtra("extra_transaction_id");
        PaymentTransactionStore store = new PaymentTransactionStore(this);
        transaction = id == null ? null : store.getTransaction(null, id);
        store.close();
        TextView details = new TextView(this);
        layout.addView(details);
        if (transaction != null) {
            details.setText(transaction.transactionId + " " + transaction.type + " " + transaction.statusCode + " " + transaction.status);
            if (transaction.vpaInfo.url != null) {
                TextView link = new TextView(this);
                link.setText(transaction.vpaInfo.url);
                link.setOnClickListener(new TransactionDetailsOpenLinkListener(this, transaction.vpaInfo));
                layout.addView(link);
            }
        }
        setContentView(layout);
    }

    // The payment network is a server that is not rebuilt: the retry is not sent
    public void retryTransaction() {
        Log.w("PAY: no payment network; transaction retry not sent");
    }
}
