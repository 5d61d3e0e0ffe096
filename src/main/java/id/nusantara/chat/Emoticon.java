/*
 * Opens a list dialog of the EMOTICONS strings over the status composer and puts the chosen one
 * into its entry field, replacing any selected text.
 */
package id.nusantara.chat;

import android.app.AlertDialog;
import android.widget.EditText;

import com.zentelio.TextStatusComposerActivity;
import com.zentelio.yo.yo;

import id.nusantara.utils.Tools;

/** Text emoticons for the status: the one picked goes in at the cursor. */
public class Emoticon {

    static final String[] EMOTICONS = {"(◕‿◕)", "¯\\_(ツ)_/¯", "ʕ•ᴥ•ʔ", "(╯°□°)╯︵ ┻━┻", "ಠ_ಠ", "(づ｡◕‿‿◕｡)づ", "♥‿♥", "(｡•́︿•̀｡)"};

    public static void onEmoticonClick(TextStatusComposerActivity activity) {
        final EditText entry = activity.findViewById(Tools.intId("entry"));
        new AlertDialog.Builder(activity)
                .setTitle(yo.getString("emoticon"))
                .setItems(EMOTICONS, (dialog, which) -> {
                    // Selection bounds are -1 when the field has no cursor, so they are clamped to
                    // 0. min and max order them because a backward selection has start after end;
                    // with start 5 and end 2, characters 2 to 5 are replaced.
                    int start = Math.max(entry.getSelectionStart(), 0);
                    int end = Math.max(entry.getSelectionEnd(), 0);
                    entry.getText().replace(Math.min(start, end), Math.max(start, end), EMOTICONS[which]);
                })
                .show();
    }
}
