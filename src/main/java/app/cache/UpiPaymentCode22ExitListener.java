/*
 * Dialog button that records code 22, clears the activity's payment state and finishes the
 * activity, in the same order as the other fixed-code exit listeners.
 */
package app.cache;

import android.content.DialogInterface;

import com.zentelio.payments.ui.IndiaUpiPaymentActivity;

public final class UpiPaymentCode22ExitListener implements DialogInterface.OnClickListener {
    private final com.zentelio.payments.ui.IndiaUpiPaymentActivity activity;

    public UpiPaymentCode22ExitListener(com.zentelio.payments.ui.IndiaUpiPaymentActivity activity) {
        this.activity = activity;
    }

    public final void onClick(DialogInterface dialog, int which) {
        com.zentelio.payments.ui.IndiaUpiPaymentActivity activity = this.activity;
        ActivityUtils.recordAction(activity, 22);
        activity.clearPaymentState();
        activity.finish();
    }
}
