/*
 * Dialog button that advances the URL validation controller by calling step with 4.
 * UrlValidationRetryListener calls the same step method with 2.
 */
package app.cache;

import android.content.DialogInterface;

import com.zentelio.payments.ui.IndiaUpiQrCodeUrlValidationActivity;

public final class UrlValidationCode4Listener implements DialogInterface.OnClickListener {
    private final com.zentelio.payments.ui.IndiaUpiQrCodeUrlValidationActivity activity;

    public UrlValidationCode4Listener(com.zentelio.payments.ui.IndiaUpiQrCodeUrlValidationActivity indiaUpiQrCodeUrlValidationActivity) {
        this.activity = indiaUpiQrCodeUrlValidationActivity;
    }

    public final void onClick(DialogInterface dialog, int which) {
        this.activity.controller.step(4);
    }
}
