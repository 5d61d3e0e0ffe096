package app.cache;

import android.view.View;

/**
 * A view and the clip drawable it shows.
 */
public class ClipViewHolder {
    public final View view;
    /**
     * Kept alongside the view so that callers need not look it up.
     */
    public final ClipInsetDrawable clipDrawable;

    public ClipViewHolder(View view, ClipInsetDrawable clipDrawable) {
        this.view = view;
        this.clipDrawable = clipDrawable;
    }
}
