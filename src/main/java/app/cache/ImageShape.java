package app.cache;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * A picture placed on the doodle; it takes no colour.
 */
public class ImageShape extends DoodleShape {
    public final Bitmap bitmap;

    public ImageShape(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public void draw(Canvas canvas) {
        // A null source rect draws the whole bitmap, scaled into bounds.
        canvas.drawBitmap(bitmap, null, bounds, paint);
    }

    @Override
    public boolean isColorable() {
        return false;
    }
}
