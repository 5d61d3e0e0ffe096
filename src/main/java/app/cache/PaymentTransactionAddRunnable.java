/*
 * Final step posted to the background poster's handler by NonWaPayRequestPaidRunnable and
 * NonWaVpaCallbackRunnable. It adds the given transaction to the activity's transaction cache and
 * then asks the activity to show that transaction's details.
 */
package app.cache;

import com.zentelio.payments.ui.IndiaUpiPaymentActivity;

public final class PaymentTransactionAddRunnable implements Runnable {
    private final com.zentelio.payments.ui.IndiaUpiPaymentActivity activity;
    private final PaymentInfo transaction;

    public PaymentTransactionAddRunnable(com.zentelio.payments.ui.IndiaUpiPaymentActivity activity, PaymentInfo transaction) {
        this.activity = activity;
        this.transaction = transaction;
    }

    public final void run() {
        com.zentelio.payments.ui.IndiaUpiPaymentActivity activity = this.activity;
        PaymentInfo transaction = this.transaction;
        activity.transactionCache.add(transaction);
        activity.showTransactionDetails(transaction);
    }
}
