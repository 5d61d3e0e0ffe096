package app.cache;

import android.content.ClipboardManager;
import android.content.Context;

/**
 * Gives a screen's clipboard, or null where the system has none.
 */
public class ClipboardHelper {
    public final Context context;

    public ClipboardHelper(Context context) {
        this.context = context;
    }

    public ClipboardManager getClipboardManager() {
        // Null where the system offers no clipboard service, so callers must check before use.
        return (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }
}
