package id.nusantara.chat;

import android.app.AlertDialog;
import android.widget.EditText;

import com.zentelio.TextStatusComposerActivity;
import com.zentelio.yo.yo;

import id.nusantara.utils.Tools;

/** The status text in fancy Unicode letters: a list of styles, the one picked replaces the text. */
public class FancyText {

    // First code point of A, a and 0 in each style (bold, bold italic, sans bold, monospace, full width)
    static final int[][] STYLES = {
            {0x1D400, 0x1D41A, 0x1D7CE},
            {0x1D468, 0x1D482, 0x1D7CE},
            {0x1D5D4, 0x1D5EE, 0x1D7EC},
            {0x1D670, 0x1D68A, 0x1D7F6},
            {0xFF21, 0xFF41, 0xFF10}};

    /**
     * Only ASCII letters and digits are mapped, so for example 'C' in bold becomes 0x1D400 + 2 =
     * 0x1D402. Everything else passes through unchanged, including letters that are already
     * styled.
     */
    static String style(int[] style, String text) {
        StringBuilder out = new StringBuilder();
        for (char c : text.toCharArray()) {
            if (c >= 'A' && c <= 'Z') {
                // Most styles lie above U+FFFF, so each mapped character becomes two chars and the
                // text grows.
                out.appendCodePoint(style[0] + c - 'A');
            } else if (c >= 'a' && c <= 'z') {
                out.appendCodePoint(style[1] + c - 'a');
            } else if (c >= '0' && c <= '9') {
                out.appendCodePoint(style[2] + c - '0');
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }

    public static void onViewClicked(TextStatusComposerActivity activity) {
        final EditText entry = activity.findViewById(Tools.intId("entry"));
        final String text = entry.getText().toString();
        // An empty entry previews the fancy_text string, but picking a style still styles the
        // empty text, which leaves it empty.
        String sample = text.isEmpty() ? yo.getString("fancy_text") : text;
        String[] items = new String[STYLES.length];
        for (int i = 0; i < STYLES.length; i++) {
            items[i] = style(STYLES[i], sample);
        }
        new AlertDialog.Builder(activity)
                .setTitle(yo.getString("fancy_text"))
                .setItems(items, (dialog, which) -> entry.setText(style(STYLES[which], text)))
                .show();
    }
}
