/*
 * Dialog button that asks the settings activity's controller to refresh, passing true, whichever
 * button it is attached to; the which argument is not read.
 */
package app.cache;

import android.content.DialogInterface;

import com.zentelio.payments.ui.IndiaUpiPaymentSettingsActivity;

public final class SettingsRefreshClickListener implements DialogInterface.OnClickListener {
    private final com.zentelio.payments.ui.IndiaUpiPaymentSettingsActivity activity;

    public SettingsRefreshClickListener(com.zentelio.payments.ui.IndiaUpiPaymentSettingsActivity activity) {
        this.activity = activity;
    }

    public final void onClick(DialogInterface dialog, int which) {
        this.activity.settingsController.refresh(true);
    }
}
