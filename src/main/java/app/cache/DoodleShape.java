package app.cache;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * A shape drawn on the doodle, inside bounds, in image coordinates. The size limits are set from
 * the dimens when a DoodleEditorController is built.
 */
public abstract class DoodleShape {
    /**
     * These limits are static and shared by every shape. They are zero until a
     * DoodleEditorController sets them.
     */
    public static float minShapeSize;
    public static float minTextSize;
    public static float maxTextSize;
    public static float minStroke;
    public static float maxStroke;
    public static float hitTestDistance;

    public final RectF bounds = new RectF();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public boolean hidden;
    public long animationTime;

    public abstract void draw(Canvas canvas);

    public boolean isColorable() {
        return true;
    }

    public boolean isStrokeAdjustable() {
        return false;
    }

    /**
     * A point within hitTestDistance of the bounds hits the shape.
     */
    public boolean contains(float x, float y) {
        RectF area = new RectF(bounds);
        // A negative inset grows the rect: a distance of 10 turns 0..100 into -10..110 on each
        // axis.
        area.inset(-hitTestDistance, -hitTestDistance);
        return area.contains(x, y);
    }

    /**
     * Moves an animated shape on by one frame; true when its picture changed.
     */
    public boolean advanceAnimation() {
        // Shapes that do not animate keep this false.
        return false;
    }
}
