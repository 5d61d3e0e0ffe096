package app.cache;

import android.view.MotionEvent;
import android.view.View;

/** Shrinks a button while it is pressed, by the given fractions of its width and height. */
public class ScaleTouchListener implements View.OnTouchListener {

    private final float shrinkX, shrinkY, pivotX, pivotY;

    public ScaleTouchListener(float shrinkX, float shrinkY, float pivotX, float pivotY) {
        this.shrinkX = shrinkX;
        this.shrinkY = shrinkY;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        boolean pressed = action == MotionEvent.ACTION_DOWN;
        // CANCEL restores like UP, so an aborted press never stays shrunk; moves change nothing.
        if (pressed || action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            view.setPivotX(view.getWidth() * (pressed ? pivotX : 0.5f));
            view.setPivotY(view.getHeight() * (pressed ? pivotY : 0.5f));
            // shrinkX 0.1 leaves 0.9 of the width; the pivot is a fraction of the size, 0.5 being
            // the centre.
            view.setScaleX(pressed ? 1 - shrinkX : 1);
            view.setScaleY(pressed ? 1 - shrinkY : 1);
        }
        // The click still goes through
        return false;
    }
}
