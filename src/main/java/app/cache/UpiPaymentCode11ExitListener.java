/*
 * Dialog button that records code 11, clears payment state and finishes the activity.
 * UpiResetPinClickListener records the same code but also opens the reset screen before leaving.
 */
package app.cache;

import android.content.DialogInterface;

import com.zentelio.payments.ui.IndiaUpiPaymentActivity;

public final class UpiPaymentCode11ExitListener implements DialogInterface.OnClickListener {
    private final com.zentelio.payments.ui.IndiaUpiPaymentActivity activity;

    public UpiPaymentCode11ExitListener(com.zentelio.payments.ui.IndiaUpiPaymentActivity activity) {
        this.activity = activity;
    }

    public final void onClick(DialogInterface dialog, int which) {
        com.zentelio.payments.ui.IndiaUpiPaymentActivity activity = this.activity;
        ActivityUtils.recordAction(activity, 11);
        activity.clearPaymentState();
        activity.finish();
    }
}
