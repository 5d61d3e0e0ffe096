/*
 * Opens the link stored on the given PaymentVpaInfo through the details activity's linkOpener when
 * the view is clicked.
 */
package app.cache;

import android.net.Uri;
import android.view.View;

import com.zentelio.payments.ui.IndiaUpiPaymentTransactionDetailsActivity;

public final class TransactionDetailsOpenLinkListener implements View.OnClickListener {
    private final IndiaUpiPaymentTransactionDetailsActivity activity;
    /**
     * Holds the PaymentVpaInfo passed in; only its url field is read.
     */
    private final PaymentVpaInfo transaction;

    public TransactionDetailsOpenLinkListener(IndiaUpiPaymentTransactionDetailsActivity indiaUpiPaymentTransactionDetailsActivity, PaymentVpaInfo vpaInfo) {
        this.activity = indiaUpiPaymentTransactionDetailsActivity;
        this.transaction = vpaInfo;
    }

    public final void onClick(View v) {
        IndiaUpiPaymentTransactionDetailsActivity indiaUpiPaymentTransactionDetailsActivity = this.activity;
        PaymentVpaInfo vpaInfo = this.transaction;
        // The url is read at click time, so changes made to the object after construction are
        // picked up. Uri.parse does not validate the string, and any checking is left to the link
        // opener.
        indiaUpiPaymentTransactionDetailsActivity.linkOpener.open(indiaUpiPaymentTransactionDetailsActivity, Uri.parse(vpaInfo.url));
    }
}
