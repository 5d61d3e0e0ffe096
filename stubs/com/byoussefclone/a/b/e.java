// Stand-in for the renamed image-loading library's display options builder.
package com.byoussefclone.a.b;

import android.graphics.Bitmap;

public class e {
    private final c_2 options = new c_2();

    /** Keeps decoded images in the memory cache. */
    public e a() {
        options.cacheInMemory = true;
        return this;
    }

    public e a(com.byoussefclone.a.b.a.d_2 scaleType) {
        options.scaleType = scaleType;
        return this;
    }

    public e a(Bitmap.Config config) {
        options.bitmapConfig = config;
        return this;
    }

    public c_2 b() {
        return options;
    }
}
