/*
 * When the amount field gains focus and already holds text, places the cursor after the last
 * character so that typing appends to the amount.
 */
package app.cache;

import android.text.TextUtils;
import android.view.View;

import com.zentelio.payments.ui.IndiaUpiQrCodeDisplayActivity;
import com.zentelio.payments.ui.widget.PaymentAmountInputField;

public final class QrAmountFocusListener implements View.OnFocusChangeListener {
    private final com.zentelio.payments.ui.IndiaUpiQrCodeDisplayActivity activity;

    public QrAmountFocusListener(com.zentelio.payments.ui.IndiaUpiQrCodeDisplayActivity indiaUpiQrCodeDisplayActivity) {
        this.activity = indiaUpiQrCodeDisplayActivity;
    }

    public final void onFocusChange(View view, boolean hasFocus) {
        // Move the cursor to the end of the entered amount
        if (hasFocus && !TextUtils.isEmpty(this.activity.amountField.getText())) {
            PaymentAmountInputField paymentAmountInputField = this.activity.amountField;
            paymentAmountInputField.setSelection(paymentAmountInputField.getText().length());
        }
    }
}
