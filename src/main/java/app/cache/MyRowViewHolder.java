/*
 * Holds the views of one live-location row, found once when the holder is made, together with its
 * presenter and the row's ContactInfo.
 */
package app.cache;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zentelio.R;
import com.zentelio.TextEmojiLabel;

/**
 * A participant row of the live-location list, or the user's own row.
 */
public class MyRowViewHolder extends LiveLocationParticipantViewHolder {
    public final LiveLocationMapPresenter presenter;
    public final View rootView;
    public final TextView nameView;
    public final TextView statusView;
    public final TextView timeView;
    public final TextEmojiLabel noteView;
    public final ImageView avatarView;
    /**
     * Not set by the constructor, so it is null until assigned.
     */
    public ContactInfo contact;

    public MyRowViewHolder(LiveLocationMapPresenter presenter, View view) {
        super(view);
        this.presenter = presenter;
        this.rootView = view;
        // Each lookup runs once per holder; a missing id leaves its field null, and a view of
        // another class fails the cast with ClassCastException.
        this.nameView = (TextView) view.findViewById(R.id.live_location_row_name);
        this.statusView = (TextView) view.findViewById(R.id.live_location_row_status);
        this.timeView = (TextView) view.findViewById(R.id.live_location_row_time);
        this.noteView = (TextEmojiLabel) view.findViewById(R.id.live_location_row_note);
        this.avatarView = (ImageView) view.findViewById(R.id.live_location_row_avatar);
    }
}
