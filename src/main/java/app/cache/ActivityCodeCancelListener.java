/*
 * Handles the dialog being cancelled by recording the code given at construction, then clearing
 * the activity's payment state and finishing the activity. One class therefore serves several
 * dialogs that differ only in the code they record.
 */
package app.cache;

import android.content.DialogInterface;

public final class ActivityCodeCancelListener implements DialogInterface.OnCancelListener {
    private final int code;
    private final PaymentDialogActivity activity;

    public ActivityCodeCancelListener(PaymentDialogActivity paymentDialogActivity, int code) {
        this.activity = paymentDialogActivity;
        this.code = code;
    }

    public final void onCancel(DialogInterface dialog) {
        PaymentDialogActivity paymentDialogActivity = this.activity;
        ActivityUtils.recordAction(paymentDialogActivity, this.code);
        // These are the same three steps, in the same order, that ActivityCodeExitListener runs
        // for a button click.
        paymentDialogActivity.clearPaymentState();
        paymentDialogActivity.finish();
    }
}
