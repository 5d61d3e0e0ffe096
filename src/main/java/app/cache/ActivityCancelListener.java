/*
 * Handles the dialog being cancelled by recording action code 19 on the payment activity. Unlike
 * the exit listeners, it neither clears payment state nor finishes the activity.
 */
package app.cache;

import android.content.DialogInterface;

public final class ActivityCancelListener implements DialogInterface.OnCancelListener {
    private final PaymentDialogActivity activity;

    public ActivityCancelListener(PaymentDialogActivity paymentDialogActivity) {
        this.activity = paymentDialogActivity;
    }

    public final void onCancel(DialogInterface dialog) {
        ActivityUtils.recordAction(this.activity, 19);
    }
}
