/*
 * Long-press handler that copies a phone entry's title to the system clipboard, using the same
 * text as clip label and content, then shows a confirmation toast.
 */
package app.cache;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import com.zentelio.R;

public final class CopyPhoneEntryLongClickListener implements View.OnLongClickListener {
    private final com.zentelio.ContactInfo contactInfo;
    private final PhoneEntry phoneEntry;

    public CopyPhoneEntryLongClickListener(com.zentelio.ContactInfo info, PhoneEntry entry) {
        contactInfo = info;
        phoneEntry = entry;
    }

    @Override
    public final boolean onLongClick(View view) {
        com.zentelio.ContactInfo info = contactInfo;
        PhoneEntry entry = phoneEntry;
        ClipboardManager manager = ((DialogToastActivity) info).clipboardHelper.getClipboardManager();
        // With no clipboard manager nothing is copied and no toast shows, but returning true still
        // consumes the press.
        if (manager != null) {
            String s = entry.title;
            manager.setPrimaryClip(ClipData.newPlainText(s, s));
            ((DialogToastActivity) info).backgroundPoster.showToast(((ContextHolder) info).stringResolver.getString(R.string.phone_copied), 0);
        }
        return true;
    }
}
