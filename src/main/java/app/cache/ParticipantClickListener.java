/*
 * Keeps the clicked row's holder and its location update; a click writes that update into the
 * holder's presenter as the selected location and then has the presenter refresh.
 */
package app.cache;

import android.view.View;

/**
 * A click on a participant row selects that participant's location.
 */
public class ParticipantClickListener implements View.OnClickListener {
    public final MyRowViewHolder holder;
    public final LocationUpdate update;

    public ParticipantClickListener(MyRowViewHolder holder, LocationUpdate update) {
        this.holder = holder;
        this.update = update;
    }

    @Override
    public void onClick(View view) {
        holder.presenter.selectedLocation = update;
        // The refresh runs after the assignment, so the redraw sees the new selection.
        holder.presenter.refresh();
    }
}
