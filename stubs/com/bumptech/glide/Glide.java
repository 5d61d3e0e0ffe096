// Stand-in for the Glide image loader: decodes the file on the calling thread and sets it on the view.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.File;

public class Glide {
    private File file;
    private int placeholder;

    public static Glide with(Context context) {
        return new Glide();
    }

    public Glide load(File file) {
        this.file = file;
        return this;
    }

    public Glide placeholder(int resourceId) {
        placeholder = resourceId;
        return this;
    }

    public void into(ImageView view) {
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        } else if (placeholder != 0) {
            view.setImageResource(placeholder);
        }
    }
}
