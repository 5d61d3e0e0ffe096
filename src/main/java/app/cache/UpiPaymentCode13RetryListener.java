/*
 * Dialog button that records code 13 and asks the retry helper to retry, keeping the payment
 * activity open and its state intact.
 */
package app.cache;

import android.content.DialogInterface;

import com.zentelio.payments.ui.IndiaUpiPaymentActivity;

public final class UpiPaymentCode13RetryListener implements DialogInterface.OnClickListener {
    private final com.zentelio.payments.ui.IndiaUpiPaymentActivity activity;

    public UpiPaymentCode13RetryListener(com.zentelio.payments.ui.IndiaUpiPaymentActivity activity) {
        this.activity = activity;
    }

    public final void onClick(DialogInterface dialog, int which) {
        // The payment activity is used through its PaymentDialogActivity type, which is where
        // paymentRetryHelper is reached.
        PaymentDialogActivity paymentDialogActivity = this.activity;
        ActivityUtils.recordAction(paymentDialogActivity, 13);
        paymentDialogActivity.paymentRetryHelper.retry();
    }
}
