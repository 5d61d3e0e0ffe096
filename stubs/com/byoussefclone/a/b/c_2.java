// Stand-in for the renamed image-loading library's display options (built by e).
package com.byoussefclone.a.b;

import android.graphics.Bitmap;

public class c_2 {
    boolean cacheInMemory;
    com.byoussefclone.a.b.a.d_2 scaleType;
    Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;
}
