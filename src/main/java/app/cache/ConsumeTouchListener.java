package app.cache;

import android.view.MotionEvent;
import android.view.View;

/**
 * Consumes every touch event on a view so it does not propagate.
 */
public final class ConsumeTouchListener implements View.OnTouchListener {
    public static final ConsumeTouchListener INSTANCE = new ConsumeTouchListener();

    private ConsumeTouchListener() {
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
