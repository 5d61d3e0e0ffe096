/*
 * Dialog button that dismisses the dialog, clears the activity's payment state and finishes the
 * activity, recording no action code. These are the same steps as UpiPaymentDismissExitListener.
 */
package app.cache;

import android.content.DialogInterface;

import com.zentelio.payments.ui.IndiaUpiPaymentActivity;

public final class UpiPaymentDismissExitListener2 implements DialogInterface.OnClickListener {
    private final com.zentelio.payments.ui.IndiaUpiPaymentActivity activity;

    public UpiPaymentDismissExitListener2(com.zentelio.payments.ui.IndiaUpiPaymentActivity activity) {
        this.activity = activity;
    }

    public final void onClick(DialogInterface dialog, int which) {
        com.zentelio.payments.ui.IndiaUpiPaymentActivity activity = this.activity;
        dialog.dismiss();
        activity.clearPaymentState();
        activity.finish();
    }
}
