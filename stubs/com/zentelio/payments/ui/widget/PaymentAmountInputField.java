// Stand-in for the host app's payment amount field.
package com.zentelio.payments.ui.widget;

import android.content.Context;
import android.widget.EditText;

public class PaymentAmountInputField extends EditText {
    public PaymentAmountInputField(Context context) {
        super(context);
    }
}
