/*
 * Copies the given VPA string to the clipboard on a long press and shows the
 * vpa_copied_to_clipboard toast. The clip's label and text are both set to the VPA.
 */
package app.cache;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import com.zentelio.R;
import com.zentelio.payments.ui.IndiaUpiPaymentSettingsActivity;

public final class VpaCopyLongClickListener implements View.OnLongClickListener {
    private final com.zentelio.payments.ui.IndiaUpiPaymentSettingsActivity activity;
    private final String vpa;

    public VpaCopyLongClickListener(com.zentelio.payments.ui.IndiaUpiPaymentSettingsActivity activity, String vpa) {
        this.activity = activity;
        this.vpa = vpa;
    }

    public final boolean onLongClick(View v) {
        DialogToastActivity dialogToastActivity = this.activity;
        String vpa = this.vpa;
        ClipboardManager clipboard = dialogToastActivity.clipboardHelper.getClipboardManager();
        // With no clipboard manager, nothing is copied and no toast is shown, yet the long click
        // is still consumed by returning true.
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText(vpa, vpa));
            dialogToastActivity.backgroundPoster.showToast(dialogToastActivity.appLocale.getString(R.string.vpa_copied_to_clipboard), 1);
        }
        return true;
    }
}
