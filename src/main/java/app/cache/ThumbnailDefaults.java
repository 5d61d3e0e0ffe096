package app.cache;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * The thumbnail shown when an item has no picture of its own; compared by identity.
 */
public class ThumbnailDefaults {
    /**
     * A one-pixel gray bitmap. Callers compare with ==, so keep this one object.
     */
    public static final Bitmap placeholder = Bitmap.createBitmap(new int[]{Color.GRAY}, 1, 1, Bitmap.Config.ARGB_8888);
}
