// Stand-in for the renamed image-loading library's configuration (built by j).
package com.byoussefclone.a.b;

import android.content.Context;

public class h_2 {
    Context context;
    c_2 options = new c_2();
    com.byoussefclone.a.a.b.a.c_2 memoryCache;
}
