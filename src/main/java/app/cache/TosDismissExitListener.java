/*
 * Dialog button that closes the dialog explicitly and then finishes the terms activity. It records
 * no action code and resets no state.
 */
package app.cache;

import android.content.DialogInterface;

import com.zentelio.payments.ui.IndiaUpiPaymentsTosActivity;

public final class TosDismissExitListener implements DialogInterface.OnClickListener {
    private final com.zentelio.payments.ui.IndiaUpiPaymentsTosActivity activity;

    public TosDismissExitListener(com.zentelio.payments.ui.IndiaUpiPaymentsTosActivity indiaUpiPaymentsTosActivity) {
        this.activity = indiaUpiPaymentsTosActivity;
    }

    public final void onClick(DialogInterface dialog, int which) {
        IndiaUpiPaymentsTosActivity indiaUpiPaymentsTosActivity = this.activity;
        dialog.dismiss();
        indiaUpiPaymentsTosActivity.finish();
    }
}
