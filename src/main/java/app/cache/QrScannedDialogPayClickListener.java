/*
 * Click handler for the pay button on the scanned-QR dialog. If payments are enabled, it navigates
 * with command 1, carrying the scanned URI and the return-after-transaction flag. Otherwise it
 * navigates with command 0 and no extras.
 */
package app.cache;

import android.os.Bundle;
import android.view.View;

import com.zentelio.payments.ui.IndiaUpiQrCodeScannedDialogFragment;

public final class QrScannedDialogPayClickListener implements View.OnClickListener {
    private final com.zentelio.payments.ui.IndiaUpiQrCodeScannedDialogFragment fragment;

    public QrScannedDialogPayClickListener(com.zentelio.payments.ui.IndiaUpiQrCodeScannedDialogFragment indiaUpiQrCodeScannedDialogFragment) {
        this.fragment = indiaUpiQrCodeScannedDialogFragment;
    }

    public final void onClick(View v) {
        com.zentelio.payments.ui.IndiaUpiQrCodeScannedDialogFragment indiaUpiQrCodeScannedDialogFragment = this.fragment;
        QrScannedViewModel qrScannedViewModel = indiaUpiQrCodeScannedDialogFragment.viewModel;
        if (qrScannedViewModel.paymentsEnabled.isEnabled()) {
            QrNavigationCommand qrNavigationCommand = new QrNavigationCommand(1);
            Bundle arguments = qrNavigationCommand.arguments;
            // The scan result is a held value that may not be set yet; the assertion stops a click
            // that arrives before any scan result is present.
            Object scanResult = qrScannedViewModel.scanResult.getValue();
            Assertions.checkNotNull(scanResult);
            arguments.putString("data_uri", ((ScanResult) scanResult).uri);
            // Both extras go into the command's own arguments bundle, which the navigator receives
            // along with the command.
            qrNavigationCommand.arguments.putBoolean("data_return_after_transaction_completes", qrScannedViewModel.returnAfterTransaction);
            qrScannedViewModel.navigator.navigate(qrNavigationCommand);
            // The early return keeps the fallback navigation with command 0 from also firing.
            return;
        }
        qrScannedViewModel.navigator.navigate(new QrNavigationCommand(0));
    }
}
