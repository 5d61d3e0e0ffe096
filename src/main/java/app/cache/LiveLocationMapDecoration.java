/*
 * Paints a divider below each visible row of the participant list, using the presenter's divider
 * drawable. Dividers are inset by the list padding plus the presenter's paddingLeft and
 * paddingRight. The exception is the first row when no single participant is focused, whose
 * divider spans the full width.
 */
package app.cache;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class LiveLocationMapDecoration extends Sticker404ResponseHandler {
    public final LiveLocationMapPresenter presenter;

    public LiveLocationMapDecoration(LiveLocationMapPresenter liveLocationMapPresenter) {
        this.presenter = liveLocationMapPresenter;
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerViewState recyclerViewState) {
        super.onDraw(canvas, recyclerView, recyclerViewState);
        // The presenter's float insets are truncated to int: a list padding of 16 and a presenter
        // paddingLeft of 72.6 give a left edge of 88.
        int paddingLeft = recyclerView.getPaddingLeft() + (int) this.presenter.paddingLeft;
        int width = recyclerView.getWidth() - (int) this.presenter.paddingRight - recyclerView.getPaddingRight();
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View childAt = recyclerView.getChildAt(i);
            RecyclerLayoutParams recyclerLayoutParams = (RecyclerLayoutParams) childAt.getLayoutParams();
            // The divider starts below the child's bottom margin: a bottom of 200, a margin of 8
            // and an intrinsic height of 2 draw it from 208 to 210.
            int bottom = childAt.getBottom() + recyclerLayoutParams.bottomMargin;
            int intrinsicHeight = this.presenter.divider.getIntrinsicHeight() + bottom;
            LiveLocationMapPresenter liveLocationMapPresenter;
            // The first row's divider spans the full width unless a single participant is shown
            if (recyclerLayoutParams.viewHolder.getPosition() == 0 && (liveLocationMapPresenter = this.presenter).focusedParticipant == null) {
                liveLocationMapPresenter.divider.setBounds(0, bottom, recyclerView.getWidth(), intrinsicHeight);
            } else {
                this.presenter.divider.setBounds(paddingLeft, bottom, width, intrinsicHeight);
            }
            // The same drawable is re-bounded and drawn once per child, so only its bounds differ
            // between rows.
            this.presenter.divider.draw(canvas);
        }
    }
}
