package app.cache;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * An animated sticker: its frames are shown one after the other.
 */
public class AnimatedShape extends ImageShape {
    public final Bitmap[] frames;
    public int frame;

    public AnimatedShape(Bitmap[] frames) {
        // frames needs at least one bitmap; the first is the static image.
        super(frames[0]);
        this.frames = frames;
    }

    /**
     * While animating, the current frame; otherwise the first.
     */
    public void drawFrame(Canvas canvas, boolean animating) {
        canvas.drawBitmap(frames[animating ? frame : 0], null, bounds, paint);
    }

    @Override
    public void draw(Canvas canvas) {
        drawFrame(canvas, true);
    }

    @Override
    public boolean advanceAnimation() {
        // Wraps to the first frame after the last; the result tells whether there is anything to
        // animate.
        frame = (frame + 1) % frames.length;
        return frames.length > 1;
    }
}
