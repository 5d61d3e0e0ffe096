/*
 * Button-click counterpart of ActivityCodeCancelListener: it records the constructor's code,
 * clears the activity's payment state and finishes the activity.
 */
package app.cache;

import android.content.DialogInterface;

public final class ActivityCodeExitListener implements DialogInterface.OnClickListener {
    private final int code;
    private final PaymentDialogActivity activity;

    public ActivityCodeExitListener(PaymentDialogActivity paymentDialogActivity, int code) {
        this.activity = paymentDialogActivity;
        this.code = code;
    }

    /**
     * The which argument is never read, so every button wired to this listener behaves the same.
     */
    public final void onClick(DialogInterface dialog, int which) {
        PaymentDialogActivity paymentDialogActivity = this.activity;
        ActivityUtils.recordAction(paymentDialogActivity, this.code);
        paymentDialogActivity.clearPaymentState();
        paymentDialogActivity.finish();
    }
}
