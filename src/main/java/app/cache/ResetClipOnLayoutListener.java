/*
 * After the holder's view next lays out, returns its ClipInsetDrawable to normal inset drawing by
 * setting clipWidth back to -1.
 */
package app.cache;

import android.view.ViewTreeObserver;

public class ResetClipOnLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ClipViewHolder holder;

    public ResetClipOnLayoutListener(ClipViewHolder clipViewHolder) {
        this.holder = clipViewHolder;
    }

    @Override
    public void onGlobalLayout() {
        // The listener is removed first, so each registration fires only once.
        this.holder.view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        ClipInsetDrawable clipInsetDrawable = this.holder.clipDrawable;
        clipInsetDrawable.clipWidth = -1;
        clipInsetDrawable.invalidateSelf();
    }
}
