package app.cache;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * Shows the sharing view when a show starts; at the end gives it its final visibility and its
 * own height again.
 */
public class SharingRowAnimatorListener extends AnimatorListenerAdapter {
    public final StatusSharingRow row;
    public final boolean show;
    public final int finalVisibility;

    public SharingRowAnimatorListener(StatusSharingRow row, boolean show, int finalVisibility) {
        this.row = row;
        this.show = show;
        this.finalVisibility = finalVisibility;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Only a show makes the view visible at the start, so its growth is seen; a hide leaves it
        // as it is until the end.
        if (show) {
            row.sharingView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The update listener left a fixed pixel height; WRAP_CONTENT restores the view's own
        // size, and requestLayout applies the changed params.
        row.sharingView.setVisibility(finalVisibility);
        row.sharingView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        row.sharingView.requestLayout();
    }
}
