// Stand-in for the renamed image-loading library's memory cache: decoded bitmaps by file path.
package com.byoussefclone.a.a.b.a;

import android.graphics.Bitmap;
import android.util.LruCache;

public class c_2 extends LruCache<String, Bitmap> {

    public c_2() {
        super((int) (Runtime.getRuntime().maxMemory() / 8));
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {
        return value.getByteCount();
    }
}
