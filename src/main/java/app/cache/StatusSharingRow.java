/*
 * Provides the status-list row for sharing a status to other apps and animates it in or out.
 * getView inflates the row once and registers a state listener on the fragment's sharing
 * controller. It then animates straight to the controller's current visibility. The animator is
 * stored on the fragment, and a new one is not started while it is pending or running.
 * animateSharingRow needs rowView and sharingView, which getView sets.
 */
package app.cache;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.zentelio.R;
import com.zentelio.StatusesFragment;

public class StatusSharingRow implements StatusListItem {
    public View rowView;
    public View sharingView;
    public final StatusesFragment fragment;

    public StatusSharingRow(StatusesFragment statusesFragment) {
        this.fragment = statusesFragment;
    }

    public final void animateSharingRow(boolean setVisible, boolean oneOffAnimation) {
        int height = this.sharingView.getMeasuredHeight();
        // A view that is not VISIBLE (0) may hold a stale height, so it is measured at most the
        // row's width with unspecified height to learn its full height.
        if (this.sharingView.getVisibility() != 0) {
             this.sharingView.measure(View.MeasureSpec.makeMeasureSpec(this.rowView.getMeasuredWidth(), Integer.MIN_VALUE), View.MeasureSpec.makeMeasureSpec(0, 0));
             height = this.sharingView.getMeasuredHeight();
        }
        // A request that arrives while an animation is pending or running is dropped, not queued.
        if (this.fragment.sharingRowAnimator != null && (this.fragment.sharingRowAnimator.isRunning() || this.fragment.sharingRowAnimator.isStarted())) {
            return;
        }
        // Visibility ends as VISIBLE (0) or GONE (8). The animated value runs 100 to 0 when
        // showing and 0 to 100 when hiding, and the measured height goes to the update listener.
        int finalVisibility = setVisible ? 0 : 8;
        float f = setVisible ? 100.0f : 0.0f;
        float f2 = setVisible ? 0.0f : 100.0f;
        // Without a one-off animation the duration is 1 ms, which in effect jumps to the end
        // state.
        int duration = oneOffAnimation ? 500 : 1;
        StatusesFragment statusesFragment = this.fragment;
        statusesFragment.sharingRowAnimator = ValueAnimator.ofFloat(f, f2);
        this.fragment.sharingRowAnimator.setDuration(duration);
        this.fragment.sharingRowAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        this.fragment.sharingRowAnimator.addUpdateListener(new SharingRowUpdateListener(this, height));
        this.fragment.sharingRowAnimator.addListener(new SharingRowAnimatorListener(this, setVisible, finalVisibility));
        // Showing waits 700 ms before starting, while hiding starts at once.
        if (setVisible) {
            this.fragment.sharingRowAnimator.setStartDelay(700);
        }
        this.fragment.sharingRowAnimator.start();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup, Context context) {
        // A recycled view only refreshes the cached view references. Listeners, the controller
        // hook and the initial animation are set up only when inflating.
        if (view != null) {
            this.rowView = view;
            this.sharingView = view.findViewById(R.id.status_sharing_row_view);
        } else {
            View inflate = LayoutInflater.from(context).inflate(R.layout.statuses_row_cross_post, viewGroup, false);
            this.rowView = inflate;
            this.sharingView = inflate.findViewById(R.id.status_sharing_row_view);
            StatusesFragment statusesFragment = this.fragment;
            statusesFragment.sharingRowController.listener = new SharingRowStateListener(this);
            this.rowView.setContentDescription(statusesFragment.localizedStrings.getString(R.string.share_to_facebook_story));
            DrawableUtils.setClickActionLabel(this.fragment.localizedStrings, this.rowView, R.string.share_to_facebook_story);
            this.rowView.setOnClickListener(new SharingRowClickListener(this));
            this.rowView.findViewById(R.id.status_row_share_to_third_party_button).setOnClickListener(new ThirdPartyShareClickListener(this));
            SharingRowState state = this.fragment.sharingRowController.state;
            animateSharingRow(state.visible, state.animate);
        }
        return this.rowView;
    }
}
