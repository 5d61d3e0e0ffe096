/*
 * Dialog button that records code 10, clears the activity's payment state and finishes the
 * activity. These are the same steps as ActivityCodeExitListener, with the code fixed at 10.
 */
package app.cache;

import android.content.DialogInterface;

import com.zentelio.payments.ui.IndiaUpiPaymentActivity;

public final class UpiPaymentCode10ExitListener implements DialogInterface.OnClickListener {
    private final com.zentelio.payments.ui.IndiaUpiPaymentActivity activity;

    public UpiPaymentCode10ExitListener(com.zentelio.payments.ui.IndiaUpiPaymentActivity activity) {
        this.activity = activity;
    }

    public final void onClick(DialogInterface dialog, int which) {
        com.zentelio.payments.ui.IndiaUpiPaymentActivity activity = this.activity;
        ActivityUtils.recordAction(activity, 10);
        activity.clearPaymentState();
        activity.finish();
    }
}
