/*
 * Confirm button for the app error dialog. It shows a wait message, marks the activity as loading,
 * records code 19, requests a reset and counts the retry. It then clears the stored keys and
 * retries.
 */
package app.cache;

import android.content.DialogInterface;

import com.zentelio.R;
import com.whatsapp.util.Log;

public final class UpiAppErrorRetryListener implements DialogInterface.OnClickListener {
    private final PaymentDialogActivity activity;

    public UpiAppErrorRetryListener(PaymentDialogActivity paymentDialogActivity) {
        this.activity = paymentDialogActivity;
    }

    public final void onClick(DialogInterface dialog, int which) {
        PaymentDialogActivity paymentDialogActivity = this.activity;
        paymentDialogActivity.showMessage(R.string.register_wait_message);
        paymentDialogActivity.loading = true;
        ActivityUtils.recordAction(paymentDialogActivity, 19);
        // Setting resetRequested to true here pairs with ActivityResetExitListener, which sets it
        // back to false when the user exits.
        paymentDialogActivity.resetRequested = true;
        paymentDialogActivity.retryCount++;
        Log.i("PAY: showUPIAppErrorAndConfirmRetry got yes; deleting tokens and keys");
        // The key store is cleared before retry() is called, so the retry runs without the old
        // keys.
        paymentDialogActivity.paymentKeyStore.clear();
        paymentDialogActivity.paymentRetryHelper.retry();
    }
}
