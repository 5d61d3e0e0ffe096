/*
 * Marks the activity's current transaction as paid. After asserting that a transaction id exists,
 * it logs the id, updates that transaction in the store and reads it back. It then posts a
 * PaymentTransactionAddRunnable to the background poster's handler, which caches the transaction
 * and shows its details.
 */
package app.cache;

import com.zentelio.payments.ui.IndiaUpiPaymentActivity;

public final class NonWaPayRequestPaidRunnable implements Runnable {
    private final com.zentelio.payments.ui.IndiaUpiPaymentActivity activity;

    public NonWaPayRequestPaidRunnable(com.zentelio.payments.ui.IndiaUpiPaymentActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        com.zentelio.payments.ui.IndiaUpiPaymentActivity activity = this.activity;
        // Stops early if no transaction id has been set, since every later step is keyed on it.
        Assertions.checkNotNull(((PaymentBaseActivity) activity).transactionId);
        LogUtils.logInfo(new StringBuilder("PAY: onPayRequestFromNonWa; request is paid; transaction id: "), ((PaymentBaseActivity) activity).transactionId);
        // Values 1 and 401 are passed with the current time for both time arguments;
        // NonWaVpaCallbackRunnable uses the same pair 1 and 401 when it creates a non-request
        // transaction.
        activity.paymentTransactionStore.updateTransaction(((PaymentBaseActivity) activity).transactionId, 1, ((PaymentBaseActivity) activity).clock.now(), ((PaymentBaseActivity) activity).clock.now(), 401);
        // The transaction is re-read after the update, so the runnable receives the stored record
        // rather than a locally built object.
        PaymentInfo transaction = activity.paymentTransactionStore.getTransaction(null, ((PaymentBaseActivity) activity).transactionId);
        BackgroundPoster backgroundPoster = ((DialogToastActivity) activity).backgroundPoster;
        Runnable paymentAddedRunnable = new PaymentTransactionAddRunnable(activity, transaction);
        backgroundPoster.handler.post(paymentAddedRunnable);
    }
}
