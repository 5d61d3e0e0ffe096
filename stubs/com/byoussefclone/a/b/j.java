// Stand-in for the renamed image-loading library's configuration builder.
package com.byoussefclone.a.b;

import android.content.Context;

public class j {
    private final h_2 config = new h_2();

    public j(Context context) {
        config.context = context.getApplicationContext();
    }

    public j a(c_2 defaultOptions) {
        config.options = defaultOptions;
        return this;
    }

    public j a(com.byoussefclone.a.a.b.a.c_2 memoryCache) {
        config.memoryCache = memoryCache;
        return this;
    }

    /**
     * Defaults only the memory cache; the library defaults more fields.
     */
    public h_2 a() {
        if (config.memoryCache == null) {
            config.memoryCache = new com.byoussefclone.a.a.b.a.c_2();
        }
        return config;
    }
}
