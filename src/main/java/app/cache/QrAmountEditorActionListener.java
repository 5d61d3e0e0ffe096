/*
 * Submits the QR display activity's amount when the editor's done action fires. It returns true to
 * consume that action and false for any other action.
 */
package app.cache;

import android.view.KeyEvent;
import android.widget.TextView;

import com.zentelio.payments.ui.IndiaUpiQrCodeDisplayActivity;

public final class QrAmountEditorActionListener implements TextView.OnEditorActionListener {
    private final com.zentelio.payments.ui.IndiaUpiQrCodeDisplayActivity activity;

    public QrAmountEditorActionListener(com.zentelio.payments.ui.IndiaUpiQrCodeDisplayActivity indiaUpiQrCodeDisplayActivity) {
        this.activity = indiaUpiQrCodeDisplayActivity;
    }

    public final boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
        boolean handled = true;
        // 6 is EditorInfo.IME_ACTION_DONE
        if (actionId != 6) {
            // Returning false leaves any other editor action to the framework's default handling,
            // so only the done action triggers submission.
            handled = false;
        } else {
            this.activity.submitAmount();
        }
        return handled;
    }
}
