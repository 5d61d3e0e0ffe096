/*
 * Row holder for a participant whose live location sharing has ended. It keeps the map presenter
 * and looks up its status text view once, when the row is created.
 */
package app.cache;

import android.view.View;
import android.widget.TextView;

import com.zentelio.R;

/**
 * The row that says when the sharing ended.
 */
public class EndedViewHolder extends LiveLocationParticipantViewHolder {
    public final LiveLocationMapPresenter presenter;
    public final TextView statusView;

    public EndedViewHolder(LiveLocationMapPresenter presenter, View view) {
        super(view);
        this.presenter = presenter;
        this.statusView = (TextView) view.findViewById(R.id.live_location_row_status);
    }
}
