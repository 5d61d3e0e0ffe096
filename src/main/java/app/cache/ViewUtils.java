package app.cache;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.zentelio.TextEmojiLabel;

/**
 * Small view settings shared by rows and headers.
 */
public class ViewUtils {

    // A name in another script still lines up with the layout's start edge
    public static void fixRtl(TextEmojiLabel label) {
        // The start edge follows the layout direction, not the script of the text.
        label.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
    }

    public static void setTransitionName(View view, String name) {
        // A shared-element transition matches views across screens by this name.
        view.setTransitionName(name);
    }

    // Section headers are bold
    public static void styleHeader(TextView header) {
        // Keeps the current typeface family and only adds bold.
        header.setTypeface(header.getTypeface(), Typeface.BOLD);
    }
}
