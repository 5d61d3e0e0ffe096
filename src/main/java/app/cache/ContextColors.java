/*
 * Returns a colour resource as a state list, resolved against the given context's theme.
 */
package app.cache;

import android.content.Context;
import android.content.res.ColorStateList;

/**
 * Colour resources of a context.
 */
public class ContextColors {

    public static ColorStateList getColorStateList(Context context, int colorRes) {
        return context.getColorStateList(colorRes);
    }
}
