/*
 * Holds the row of the selected participant. The constructor looks up the name, info and avatar
 * views once by id, so binding code can set them without searching again. It also keeps the
 * presenter for the row's click handling.
 */
package app.cache;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zentelio.R;
import com.zentelio.TextEmojiLabel;

/**
 * The row of the participant selected on the map.
 */
public class SelectedRowViewHolder extends LiveLocationParticipantViewHolder {
    public final LiveLocationMapPresenter presenter;
    public final View rootView;
    public final TextView nameView;
    public final TextEmojiLabel infoView;
    public final ImageView avatarView;
    /**
     * The only non-final field, set after construction to the contact this row shows.
     */
    public ContactInfo contact;

    public SelectedRowViewHolder(LiveLocationMapPresenter presenter, View view) {
        super(view);
        this.presenter = presenter;
        this.rootView = view;
        // An id missing from the layout leaves its field null, and a view of another type throws
        // ClassCastException.
        this.nameView = (TextView) view.findViewById(R.id.live_location_row_name);
        this.infoView = (TextEmojiLabel) view.findViewById(R.id.live_location_row_info);
        this.avatarView = (ImageView) view.findViewById(R.id.live_location_row_avatar);
    }
}
