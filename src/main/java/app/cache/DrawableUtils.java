package app.cache;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.Collection;

/**
 * Small view and glyph helpers.
 */
public class DrawableUtils {

    /**
     * Whether the system font draws the code point; used for the remapped glyphs of old Sony
     * builds.
     */
    public static boolean hasLegacyGlyph(int codePoint) {
        return PaintTextChecker.hasGlyph(new Paint(), new String(Character.toChars(codePoint)));
    }

    /**
     * Drops a GIF request from the requests still pending.
     */
    public static void detach(Collection<GifSearchRequest> requestManager, GifSearchRequest request) {
        requestManager.remove(request);
    }

    /**
     * Stops the keyboard listener from following the search input's layout.
     */
    public static void detach(View searchInput, ViewTreeObserver.OnGlobalLayoutListener keyboardListener) {
        searchInput.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardListener);
    }
}
