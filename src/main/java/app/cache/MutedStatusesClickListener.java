package app.cache;

import android.view.View;
import android.widget.ImageView;

/**
 * A tap on the muted section's title hides or shows the muted statuses and turns the icon.
 */
public class MutedStatusesClickListener implements View.OnClickListener {
    public final StatusSectionHeaderRow row;
    public final ImageView icon;

    public MutedStatusesClickListener(StatusSectionHeaderRow row, ImageView icon) {
        this.row = row;
        this.icon = icon;
    }

    @Override
    public void onClick(View view) {
        // The flag lives on the fragment, so it outlasts this row and listener.
        row.fragment.mutedStatusesHidden = !row.fragment.mutedStatusesHidden;
        // The icon is redrawn from the flag's new value.
        row.fragment.updateMutedStatusesIcon(icon);
    }
}
