/*
 * Dialog button that records code 19, resets the activity's resetRequested flag, clears payment
 * state and finishes the activity.
 */
package app.cache;

import android.content.DialogInterface;

public final class ActivityResetExitListener implements DialogInterface.OnClickListener {
    private final PaymentDialogActivity activity;

    public ActivityResetExitListener(PaymentDialogActivity paymentDialogActivity) {
        this.activity = paymentDialogActivity;
    }

    public final void onClick(DialogInterface dialog, int which) {
        PaymentDialogActivity paymentDialogActivity = this.activity;
        ActivityUtils.recordAction(paymentDialogActivity, 19);
        // This sets the flag to false, whereas UpiAppErrorRetryListener sets resetRequested to
        // true when the user chooses to retry.
        paymentDialogActivity.resetRequested = false;
        paymentDialogActivity.clearPaymentState();
        paymentDialogActivity.finish();
    }
}
