/*
 * Dialog button that finishes the URL validation activity and does no other work.
 * UrlValidationExitListener2 behaves identically.
 */
package app.cache;

import android.content.DialogInterface;

import com.zentelio.payments.ui.IndiaUpiQrCodeUrlValidationActivity;

public final class UrlValidationExitListener implements DialogInterface.OnClickListener {
    private final com.zentelio.payments.ui.IndiaUpiQrCodeUrlValidationActivity activity;

    public UrlValidationExitListener(com.zentelio.payments.ui.IndiaUpiQrCodeUrlValidationActivity indiaUpiQrCodeUrlValidationActivity) {
        this.activity = indiaUpiQrCodeUrlValidationActivity;
    }

    public final void onClick(DialogInterface dialog, int which) {
        this.activity.finish();
    }
}
