package app.cache;

import android.app.Activity;
import android.content.Context;

/**
 * Colour resource lookups.
 */
public class ColorUtils {

    public static int getColor(Context context, int colorRes) {
        // Passing the theme lets theme attributes inside the colour resource resolve for this
        // context.
        return context.getResources().getColor(colorRes, context.getTheme());
    }

    // The text colour the resource gives in the activity's theme
    public static int applyTextColor(Activity activity, int colorRes) {
        return getColor(activity, colorRes);
    }
}
