// Stand-in for the renamed image-loading library's loader: decodes a local file into an ImageView.
package com.byoussefclone.a.b;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.widget.ImageView;

public class g {
    private static g instance;
    private h_2 config;

    public static synchronized g a() {
        if (instance == null) {
            instance = new g();
        }
        return instance;
    }

    public void a(h_2 configuration) {
        this.config = configuration;
    }

    /** Shows the image at a file path or "file://" uri in the view; an unreadable file leaves the view empty. */
    public void a(String uri, ImageView view) {
        // Decodes and sets the bitmap on the calling thread; the library loads images in the
        // background.
        String path = uri.startsWith("file://") ? uri.substring("file://".length()) : uri;
        // If a(h_2) was never called, config is null and this throws NullPointerException; the
        // library throws IllegalStateException instead.
        c_2 options = config.options;
        Bitmap bitmap = options.cacheInMemory ? config.memoryCache.get(path) : null;
        if (bitmap == null) {
            BitmapFactory.Options decode = new BitmapFactory.Options();
            decode.inPreferredConfig = options.bitmapConfig;
            if (options.scaleType == com.byoussefclone.a.b.a.d_2.e) {
                decode.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(path, decode);
                DisplayMetrics screen = config.context.getResources().getDisplayMetrics();
                int width = view.getWidth() > 0 ? view.getWidth() : screen.widthPixels;
                int height = view.getHeight() > 0 ? view.getHeight() : screen.heightPixels;
                decode.inSampleSize = 1;
                while (decode.outWidth / (decode.inSampleSize * 2) >= width
                        && decode.outHeight / (decode.inSampleSize * 2) >= height) {
                    decode.inSampleSize *= 2;
                }
                decode.inJustDecodeBounds = false;
            }
            bitmap = BitmapFactory.decodeFile(path, decode);
            if (bitmap != null && options.cacheInMemory) {
                config.memoryCache.put(path, bitmap);
            }
        }
        view.setImageBitmap(bitmap);
    }
}
