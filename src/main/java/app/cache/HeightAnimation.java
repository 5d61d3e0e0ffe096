/*
 * Animates a view's layout height between two pixel values by rewriting its layout params on every
 * frame and requesting a new layout.
 */
package app.cache;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class HeightAnimation extends Animation {
    public final int fromHeight;
    public final View view;
    public final int toHeight;

    @Override // android.view.animation.Animation
    public boolean willChangeBounds() {
        // Returning true tells the animation framework that the view's bounds change during the
        // run.
        return true;
    }

    public HeightAnimation(View view2, int i, int i2) {
        this.view = view2;
        this.fromHeight = i;
        this.toHeight = i2;
    }

    @Override // android.view.animation.Animation
    public void applyTransformation(float f, Transformation transformation) {
        if (f == 1.0f) {
            // On the last frame the height becomes wrap content (-2) rather than toHeight, so
            // later content changes can still resize the view.
            this.view.getLayoutParams().height = -2;
        } else {
            ViewGroup.LayoutParams layoutParams = this.view.getLayoutParams();
            // Linear step: from 100 to 300 at f = 0.25 gives 100 + 50 = 150 pixels.
            layoutParams.height = this.fromHeight + ((int) (((float) (this.toHeight - this.fromHeight)) * f));
        }
        this.view.requestLayout();
    }
}
