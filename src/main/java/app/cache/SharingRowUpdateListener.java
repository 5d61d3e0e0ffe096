package app.cache;

import android.animation.ValueAnimator;

/**
 * Each frame, the sharing view takes the part of its full height that the value (the percent
 * still hidden) leaves.
 */
public class SharingRowUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final StatusSharingRow row;
    public final int height;

    public SharingRowUpdateListener(StatusSharingRow row, int height) {
        this.row = row;
        this.height = height;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float hidden = (Float) animation.getAnimatedValue();
        // Example: height 200 and hidden 25 give 150, and hidden 100 gives 0. requestLayout is
        // needed because the params change in place.
        row.sharingView.getLayoutParams().height = Math.round(height * (100 - hidden) / 100);
        row.sharingView.requestLayout();
    }
}
