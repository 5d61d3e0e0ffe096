package app.cache;

import android.app.ProgressDialog;

/**
 * Payment screen with its dialogs: the retry and reset state, the wait message, the payment keys
 * and the contact paid or asked.
 */
public class PaymentDialogActivity extends PaymentAccountActivity {

    public boolean resetRequested;
    public boolean loading;
    public int retryCount;

    public ContactInfoHolder contactHolder;

    public final PaymentKeyStore paymentKeyStore = new PaymentKeyStore(this);

    public final PaymentRetryHelper paymentRetryHelper = new PaymentRetryHelper();

    public ProgressDialog messageDialog;

    // Shows a wait message over the screen
    public void showMessage(int resId) {
        // The dialog is built once and reused, so later calls only change the message.
        if (messageDialog == null) {
            messageDialog = new ProgressDialog(this);
            messageDialog.setIndeterminate(true);
            // Back cannot close it; clearPaymentState dismisses it.
            messageDialog.setCancelable(false);
        }
        messageDialog.setMessage(getString(resId));
        messageDialog.show();
    }

    // Forgets the payment in hand before the screen closes or starts over
    public void clearPaymentState() {
        // retryCount and resetRequested are kept, and the dialog object stays for reuse.
        transactionId = null;
        loading = false;
        if (messageDialog != null) {
            messageDialog.dismiss();
        }
    }
}
