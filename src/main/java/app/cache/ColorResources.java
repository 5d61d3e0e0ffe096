/*
 * Resolves a colour resource id to its ARGB int through the given context.
 */
package app.cache;

import android.content.Context;

/**
 * Reads colour resources.
 */
public class ColorResources {
    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
