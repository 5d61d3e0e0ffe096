/*
 * Runs one animation tick for a DoodleView. It advances every shape's animation, and when any
 * shape reports a change it marks the view's cache invalid and posts a redraw. It then posts the
 * view's animationRunnable again after 1000 ms while animations remain, or removes it from the
 * handler when none do.
 */
package app.cache;

import com.zentelio.doodle.DoodleView;

public class DoodleRedrawTask implements Runnable {

    public final DoodleView doodleView;

    public DoodleRedrawTask(DoodleView doodleView) {
        this.doodleView = doodleView;
    }

    @Override
    public void run() {
        boolean redraw = false;
        for (int i = 0; i < doodleView.shapes.size(); i++) {
            // advanceAnimation is called before !redraw is checked, so every shape advances even
            // after an earlier one reported a change.
            if (((DoodleShape) doodleView.shapes.get(i)).advanceAnimation() && !redraw) {
                redraw = true;
            }
        }
        if (redraw) {
            doodleView.cacheValid = false;
            doodleView.postInvalidate();
        }
        if (doodleView.hasAnimations()) {
            doodleView.animationHandler.postDelayed(doodleView.animationRunnable, 1000);
        } else {
            doodleView.animationHandler.removeCallbacks(doodleView.animationRunnable);
        }
    }
}
