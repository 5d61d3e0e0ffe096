/*
 * Dialog button that calls step with 2 on the URL validation controller, keeping the activity
 * open. UrlValidationCode4Listener uses the same method with 4.
 */
package app.cache;

import android.content.DialogInterface;

import com.zentelio.payments.ui.IndiaUpiQrCodeUrlValidationActivity;

public final class UrlValidationRetryListener implements DialogInterface.OnClickListener {
    private final com.zentelio.payments.ui.IndiaUpiQrCodeUrlValidationActivity activity;

    public UrlValidationRetryListener(com.zentelio.payments.ui.IndiaUpiQrCodeUrlValidationActivity indiaUpiQrCodeUrlValidationActivity) {
        this.activity = indiaUpiQrCodeUrlValidationActivity;
    }

    public final void onClick(DialogInterface dialog, int which) {
        this.activity.controller.step(2);
    }
}
