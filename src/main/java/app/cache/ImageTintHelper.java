package app.cache;

import android.content.res.ColorStateList;
import android.widget.ImageView;

/**
 * Tints of image views; a null tint shows the image's own colours.
 */
public class ImageTintHelper {

    public static void setImageTintList(ImageView imageView, ColorStateList tint) {
        // ImageView.setImageTintList exists only from API 21 on.
        imageView.setImageTintList(tint);
    }
}
