/*
 * Dialog button that retries the displayed transaction by calling retryTransaction on the details
 * activity. It neither dismisses the dialog itself nor records an action code.
 */
package app.cache;

import android.content.DialogInterface;

import com.zentelio.payments.ui.IndiaUpiPaymentTransactionDetailsActivity;

public final class TransactionDetailsRetryListener implements DialogInterface.OnClickListener {
    private final IndiaUpiPaymentTransactionDetailsActivity activity;

    public TransactionDetailsRetryListener(IndiaUpiPaymentTransactionDetailsActivity indiaUpiPaymentTransactionDetailsActivity) {
        this.activity = indiaUpiPaymentTransactionDetailsActivity;
    }

    public final void onClick(DialogInterface dialog, int which) {
        this.activity.retryTransaction();
    }
}
