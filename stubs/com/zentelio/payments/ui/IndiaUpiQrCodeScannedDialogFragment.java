// Stand-in for the host app's scanned payment code dialog: a Pay button; paying opens the payment screen.
package com.zentelio.payments.ui;

import android.app.DialogFragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import app.cache.QrNavigationCommand;
import app.cache.QrNavigator;
import app.cache.QrScannedDialogPayClickListener;
import app.cache.QrScannedViewModel;
import app.cache.ScanResult;

public class IndiaUpiQrCodeScannedDialogFragment extends DialogFragment implements QrNavigator {

    public QrScannedViewModel viewModel;
    public Button payButton;

    // Arguments: "scan_uri", "payments_enabled", "return_after_transaction"
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle args = getArguments();
        viewModel = new QrScannedViewModel(() -> args.getBoolean("payments_enabled"), this);
        viewModel.scanResult.setValue(new ScanResult(args.getString("scan_uri")));
        viewModel.returnAfterTransaction = args.getBoolean("return_after_transaction");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        payButton = new Button(getActivity());
        payButton.setText("Pay");
        payButton.setOnClickListener(new QrScannedDialogPayClickListener(this));
        return payButton;
    }

    // 1 opens the payment screen with the command's arguments; 0 closes the dialog
    @Override
    public void navigate(QrNavigationCommand command) {
        if (command.destination == 1) {
            startActivity(new Intent(getActivity(), IndiaUpiPaymentActivity.class).putExtras(command.arguments));
        }
        dismiss();
    }
}
