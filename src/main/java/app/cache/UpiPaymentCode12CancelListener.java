/*
 * On cancel, records code 12 only. UpiPaymentExitClickListener records the same code from a button
 * and also clears payment state and finishes the activity.
 */
package app.cache;

import android.content.DialogInterface;

import com.zentelio.payments.ui.IndiaUpiPaymentActivity;

public final class UpiPaymentCode12CancelListener implements DialogInterface.OnCancelListener {
    private final com.zentelio.payments.ui.IndiaUpiPaymentActivity activity;

    public UpiPaymentCode12CancelListener(com.zentelio.payments.ui.IndiaUpiPaymentActivity activity) {
        this.activity = activity;
    }

    public final void onCancel(DialogInterface dialog) {
        ActivityUtils.recordAction(this.activity, 12);
    }
}
