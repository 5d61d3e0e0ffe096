/*
 * Dialog button that records code 12, clears payment state and finishes the activity.
 * UpiPaymentCode12CancelListener records the same code on cancel but leaves the activity open.
 */
package app.cache;

import android.content.DialogInterface;

import com.zentelio.payments.ui.IndiaUpiPaymentActivity;

public final class UpiPaymentExitClickListener implements DialogInterface.OnClickListener {
    private final com.zentelio.payments.ui.IndiaUpiPaymentActivity activity;

    public UpiPaymentExitClickListener(com.zentelio.payments.ui.IndiaUpiPaymentActivity activity) {
        this.activity = activity;
    }

    public final void onClick(DialogInterface dialog, int which) {
        com.zentelio.payments.ui.IndiaUpiPaymentActivity activity = this.activity;
        ActivityUtils.recordAction(activity, 12);
        activity.clearPaymentState();
        activity.finish();
    }
}
