// Stand-in for the host app's own payment code screen: an amount field in a scroll view under a bar.
package com.zentelio.payments.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.zentelio.payments.ui.widget.PaymentAmountInputField;

import app.cache.ElevationHolder;
import app.cache.QrAmountEditorActionListener;
import app.cache.QrAmountFocusListener;
import app.cache.QrScrollElevationListener;

public class IndiaUpiQrCodeDisplayActivity extends Activity {

    public PaymentAmountInputField amountField;
    public ScrollView scrollView;
    public View bar;
    public String submittedAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        bar = new View(this);
        layout.addView(bar, new LinearLayout.LayoutParams(-1, 40));
        scrollView = new ScrollView(this);
        amountField = new PaymentAmountInputField(this);
        amountField.setOnEditorActionListener(new QrAmountEditorActionListener(this));
        amountField.setOnFocusChangeListener(new QrAmountFocusListener(this));
        scrollView.addView(amountField);
        scrollView.getViewTreeObserver().addOnScrollChangedListener(new QrScrollElevationListener(this, scrollView, new ElevationHolder(bar)));
        layout.addView(scrollView, new LinearLayout.LayoutParams(-1, 0, 1));
        setContentView(layout);
    }

    // The code is made for the amount entered
    public void submitAmount() {
        submittedAmount = amountField.getText().toString();
    }
}
