/*
 * Animates a ClipInsetDrawable's clip width linearly from a start value to an end value.
 */
package app.cache;

import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class InsetSizeAnimation extends Animation {
    public final ClipInsetDrawable target;
    public final int startValue;
    public final int endValue;

    public InsetSizeAnimation(ClipInsetDrawable clipInsetDrawable, int i, int i2) {
        this.target = clipInsetDrawable;
        this.startValue = i;
        this.endValue = i2;
    }

    @Override
    public void applyTransformation(float f, Transformation transformation) {
        ClipInsetDrawable clipInsetDrawable = this.target;
        int i = this.startValue;
        // Example: 100 to 200 at f = 0.5 gives 150, and the final frame (f = 1) gives 200.
        clipInsetDrawable.clipWidth = i + ((int) ((f) * ((float) (this.endValue - i))));
        // Invalidation redraws the drawable. ClipInsetDrawable stretches its inner drawable
        // whenever clipWidth is zero or more, so an end value of -1 is not reached until the last
        // frame.
        clipInsetDrawable.invalidateSelf();
    }
}
