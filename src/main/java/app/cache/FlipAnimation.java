/*
 * Turns an ImageView about its vertical axis through half a turn. The view is pushed back in depth
 * as it turns, and its image resource is swapped once it passes edge-on. The Camera is created in
 * initialize and then used on every frame by applyTransformation. That method builds the frame's
 * matrix, moves the pivot to the view's center, and sets the flipped flag so the swap happens a
 * single time.
 */
package app.cache;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;

public class FlipAnimation extends Animation {
    public Camera camera;
    public boolean flipped;
    public ImageView imageView;
    public int imageResId;

    public FlipAnimation(ImageView imageView2, int i) {
        this.imageView = imageView2;
        this.imageResId = i;
    }

    @Override // android.view.animation.Animation
    public void initialize(int i, int i2, int i3, int i4) {
        super.initialize(i, i2, i3, i4);
        // applyTransformation relies on this Camera, so frames can only be applied after
        // initialize has run.
        this.camera = new Camera();
    }

    @Override // android.view.animation.Animation
    public void applyTransformation(float f, Transformation transformation) {
        super.applyTransformation(f, transformation);
        // Maps progress to degrees: f = 0.5 gives 90 and f = 1.0 gives 180, so the modulo leaves
        // every value in the 0 to 1 range unchanged.
        int i = ((int) (180.0f * f)) % 360;
        Matrix matrix = transformation.getMatrix();
        this.camera.save();
        double width = (double) this.imageView.getWidth();
        double sin = Math.sin((((double) i) * 3.141592653589793d) / 180.0d);
        // Depth follows the sine of the angle. It is zero at 0 and 180 degrees and peaks at the
        // view width at 90 degrees.
        this.camera.translate(0.0f, 0.0f, (float) (sin * width));
        if (i < 90) {
            this.camera.rotateY((float) i);
        } else {
            // Past 90 degrees an extra half turn is added so the far side shows unmirrored; 120
            // becomes 300, which looks like 60 degrees the other way.
            this.camera.rotateY(((float) i) + 180.0f);
        }
        this.camera.getMatrix(matrix);
        this.camera.restore();
        // Shifting by half the size before and after the camera matrix turns the view about its
        // center; a 200 by 100 view pivots at (100, 50).
        matrix.preTranslate((float) ((-this.imageView.getWidth()) >> 1), (float) ((-this.imageView.getHeight()) >> 1));
        matrix.postTranslate((float) (this.imageView.getWidth() >> 1), (float) (this.imageView.getHeight() >> 1));
        // Nothing in this class clears the flag, so the resource is set at most once per instance.
        if (i <= 90 || this.flipped) {
            return;
        }
        // Swap the image once the view has turned past its edge
        this.flipped = true;
        this.imageView.setImageResource(this.imageResId);
    }
}
