/*
 * Dialog button that records code 11 and starts the reset activity, passing the current bank
 * account as the extra_bank_account extra. It then clears payment state and finishes the payment
 * activity.
 */
package app.cache;

import android.content.DialogInterface;
import android.content.Intent;

import com.zentelio.payments.ui.IndiaUpiPaymentActivity;
import com.zentelio.payments.ui.IndiaUpiResetPinActivity;

public final class UpiResetPinClickListener implements DialogInterface.OnClickListener {
    private final com.zentelio.payments.ui.IndiaUpiPaymentActivity activity;

    public UpiResetPinClickListener(com.zentelio.payments.ui.IndiaUpiPaymentActivity activity) {
        this.activity = activity;
    }

    public final void onClick(DialogInterface dialog, int which) {
        com.zentelio.payments.ui.IndiaUpiPaymentActivity activity = this.activity;
        ActivityUtils.recordAction(activity, 11);
        Intent launchIntent = new Intent(activity, IndiaUpiResetPinActivity.class);
        // The extra key is the name the reset screen must look up, and the bank account is read at
        // click time.
        launchIntent.putExtra("extra_bank_account", activity.bankAccount);
        activity.startActivity(launchIntent);
        activity.clearPaymentState();
        activity.finish();
    }
}
