package app.cache;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityNodeInfo;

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
        // A fresh Paint uses the default typeface, so the check follows the system font and not a
        // view's.
        return PaintTextChecker.hasGlyph(new Paint(), new String(Character.toChars(codePoint)));
    }

    /**
     * Drops a GIF request from the requests still pending.
     */
    public static void detach(Collection<GifSearchRequest> requestManager, GifSearchRequest request) {
        // Removes one equal request. A request that is not in the collection is ignored.
        requestManager.remove(request);
    }

    /**
     * Stops the keyboard listener from following the search input's layout.
     */
    public static void detach(View searchInput, ViewTreeObserver.OnGlobalLayoutListener keyboardListener) {
        // This must be the same listener object that was added, or nothing is removed.
        searchInput.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardListener);
    }

    public static boolean isLandscape(int orientation) {
        // Portrait and undefined orientations both count as not landscape.
        return orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * A copy of the drawable tinted with the colour resource.
     */
    public static Drawable getTintedDrawable(Context context, int drawableRes, int colorRes) {
        // mutate() gives this drawable its own state, so the tint does not reach other users of
        // the same resource.
        Drawable drawable = context.getDrawable(drawableRes).mutate();
        drawable.setTint(ColorUtils.getColor(context, colorRes));
        return drawable;
    }

    /**
     * Lets accessibility services read the click action of the view as the given string.
     */
    public static void setClickActionLabel(final LocaleStrings strings, View view, final int labelRes) {
        view.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                // Adds a labelled click action beside the default ones. The label is looked up
                // each time the node info is built.
                info.addAction(new AccessibilityNodeInfo.AccessibilityAction(AccessibilityNodeInfo.ACTION_CLICK,
                        strings.getString(labelRes)));
            }
        });
    }

    /**
     * A size in bytes as the locale writes it, e.g. "1.5 MB".
     */
    public static String formatFileSize(LocaleStrings strings, long size) {
        return Formatter.formatShortFileSize(AppContext.instance.application, size);
    }

    /**
     * Shows the selection's title, e.g. the count of selected items, as the activity's title.
     */
    public static void updateTitle(Activity activity, PowerContext powerContext, String title) {
        activity.setTitle(title);
    }
}
