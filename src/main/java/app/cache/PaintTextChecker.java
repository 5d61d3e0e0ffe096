package app.cache;

import android.graphics.Paint;
import android.os.Build;

/**
 * Tells whether a paint's font can draw a text.
 */
public class PaintTextChecker {
    /**
     * U+10FFFF is never assigned, so it draws as the font's missing-glyph box.
     */
    private static final String MISSING = new String(Character.toChars(0x10FFFF));

    public static boolean hasGlyph(Paint paint, String text) {
        if (Build.VERSION.SDK_INT >= 23) {
            return paint.hasGlyph(text);
        }
        // Same width as the missing-glyph box counts as no glyph, so a real glyph of exactly that
        // width reads as missing.
        return paint.measureText(text) != paint.measureText(MISSING);
    }
}
