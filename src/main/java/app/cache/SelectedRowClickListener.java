/*
 * A click clears the map presenter's selected location and then has the presenter refresh, so the
 * map redraws with no selection.
 */
package app.cache;

import android.view.View;

/**
 * A click on the selected row clears the selection.
 */
public class SelectedRowClickListener implements View.OnClickListener {
    public final SelectedRowViewHolder holder;
    public final LocationUpdate update;

    public SelectedRowClickListener(SelectedRowViewHolder holder, LocationUpdate update) {
        this.holder = holder;
        this.update = update;
    }

    @Override
    public void onClick(View view) {
        holder.presenter.selectedLocation = null;
        holder.presenter.refresh();
    }
}
