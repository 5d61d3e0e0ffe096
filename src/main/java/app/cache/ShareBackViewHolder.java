package app.cache;

import android.view.View;

/**
 * The row that offers to share the user's location back.
 */
public class ShareBackViewHolder extends LiveLocationParticipantViewHolder {
    public final LiveLocationMapPresenter presenter;

    /**
     * Keeps the map presenter alongside the row view that the base holds.
     */
    public ShareBackViewHolder(LiveLocationMapPresenter presenter, View view) {
        super(view);
        this.presenter = presenter;
    }
}
