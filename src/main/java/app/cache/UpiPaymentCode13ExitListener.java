/*
 * Dialog button that records code 13, clears payment state and finishes the activity.
 * UpiPaymentCode13RetryListener records the same code but retries instead of leaving.
 */
package app.cache;

import android.content.DialogInterface;

import com.zentelio.payments.ui.IndiaUpiPaymentActivity;

public final class UpiPaymentCode13ExitListener implements DialogInterface.OnClickListener {
    private final com.zentelio.payments.ui.IndiaUpiPaymentActivity activity;

    public UpiPaymentCode13ExitListener(com.zentelio.payments.ui.IndiaUpiPaymentActivity activity) {
        this.activity = activity;
    }

    public final void onClick(DialogInterface dialog, int which) {
        com.zentelio.payments.ui.IndiaUpiPaymentActivity activity = this.activity;
        ActivityUtils.recordAction(activity, 13);
        activity.clearPaymentState();
        activity.finish();
    }
}
