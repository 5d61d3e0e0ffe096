/*
 * On cancel, records action code 10 on the payment activity and does nothing else. Unlike
 * UpiPaymentCode10ExitListener, it neither clears payment state nor finishes the activity.
 */
package app.cache;

import android.content.DialogInterface;

import com.zentelio.payments.ui.IndiaUpiPaymentActivity;

public final class UpiPaymentCode10CancelListener implements DialogInterface.OnCancelListener {
    private final com.zentelio.payments.ui.IndiaUpiPaymentActivity activity;

    public UpiPaymentCode10CancelListener(com.zentelio.payments.ui.IndiaUpiPaymentActivity activity) {
        this.activity = activity;
    }

    public final void onCancel(DialogInterface dialog) {
        ActivityUtils.recordAction(this.activity, 10);
    }
}
