/*
 * Long-press handler that copies a phone string to the clipboard and shows a confirmation toast.
 * It differs from the entry-based variant only in taking the string directly.
 */
package app.cache;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import com.zentelio.R;

public final class CopyPhoneLongClickListener implements View.OnLongClickListener {
    private final com.zentelio.ContactInfo contactInfo;
    private final String phone;

    public CopyPhoneLongClickListener(com.zentelio.ContactInfo info, String s) {
        contactInfo = info;
        phone = s;
    }

    @Override
    public final boolean onLongClick(View view) {
        com.zentelio.ContactInfo info = contactInfo;
        String s = phone;
        ClipboardManager manager = ((DialogToastActivity) info).clipboardHelper.getClipboardManager();
        // A null clipboard manager skips the copy and the toast, yet the press still counts as
        // handled.
        if (manager != null) {
            manager.setPrimaryClip(ClipData.newPlainText(s, s));
            ((DialogToastActivity) info).backgroundPoster.showToast(((ContextHolder) info).stringResolver.getString(R.string.phone_copied), 0);
        }
        return true;
    }
}
