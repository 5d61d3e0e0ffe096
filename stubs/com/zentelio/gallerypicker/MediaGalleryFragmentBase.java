// Stand-in for the host app's media gallery fragment base: a fragment with the gallery's missing-thumbnail marker.
package com.zentelio.gallerypicker;

import android.graphics.Bitmap;

import app.cache.ActivityHost2;

public abstract class MediaGalleryFragmentBase extends ActivityHost2 {

    // Given in place of a thumbnail that could not be loaded; compared by identity
    public static final Bitmap missingThumbnail = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
}
