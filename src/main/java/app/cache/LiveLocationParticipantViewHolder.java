/*
 * Binds one participant row of the live-location list, choosing what to show from the holder's
 * runtime type. Ended rows show when the final update came, as a weekday-style phrase within six
 * days and a days-ago phrase after that. Plain rows set the name, a click listener, a status line
 * or remaining time, an optional note and the avatar. Selected rows do the same with a single info
 * line. Any other holder type returns without binding.
 */
package app.cache;

import android.view.View;
import android.widget.TextView;

import com.zentelio.R;
import com.zentelio.TextEmojiLabel;
import com.zentelio.yo.yo;

import java.util.Calendar;

public abstract class LiveLocationParticipantViewHolder extends AbstractViewHolder {
    public LiveLocationParticipantViewHolder(View view) {
        super(view);
    }

    public void bind(LocationUpdate locationUpdate, ContactInfo contactInfo) {
        // The runtime type decides the layout logic: SelectedRowViewHolder first, then
        // MyRowViewHolder, then EndedViewHolder; nothing else is bound.
        if (!(this instanceof SelectedRowViewHolder)) {
            if (!(this instanceof MyRowViewHolder)) {
                if (!(this instanceof EndedViewHolder)) {
                    return;
                }
                EndedViewHolder endedViewHolder = (EndedViewHolder) this;
                TextView textView = endedViewHolder.statusView;
                // The update's timestamp is passed through the clock's adjustTime before any day
                // arithmetic.
                long adjustTime = endedViewHolder.presenter.clock.adjustTime(locationUpdate.timestamp);
                int daysBetween = DayUtils.daysBetween(endedViewHolder.presenter.clock.now(), adjustTime);
                String text;
                // Up to six days uses a day-specific string; a final update 9 days back goes to
                // the days-ago branch instead.
                if (daysBetween <= 6) {
                    int i;
                    // A difference of 0 days reads as today and 1 as yesterday; only 2 to 6 days
                    // fall through to the weekday lookup.
                    if (daysBetween == 0) {
                        i = R.string.live_location_final_update_today;
                    } else if (daysBetween == 1) {
                        i = R.string.live_location_final_update_yesterday;
                    } else {
                        Calendar instance = Calendar.getInstance();
                        instance.setTimeInMillis(adjustTime);
                        // Field 7 is Calendar.DAY_OF_WEEK, which numbers Sunday as 1 through
                        // Saturday as 7, matching the cases below.
                        switch (instance.get(7)) {
                            case 1:
                                i = R.string.live_location_final_update_sunday;
                                break;
                            case 2:
                                i = R.string.live_location_final_update_monday;
                                break;
                            case 3:
                                i = R.string.live_location_final_update_tuesday;
                                break;
                            case 4:
                                i = R.string.live_location_final_update_wednesday;
                                break;
                            case 5:
                                i = R.string.live_location_final_update_thursday;
                                break;
                            case 6:
                                i = R.string.live_location_final_update_friday;
                                break;
                            case 7:
                                i = R.string.live_location_final_update_saturday;
                                break;
                            default:
                                i = 0;
                                break;
                        }
                    }
                    AbPropsProvider abPropsProvider = endedViewHolder.presenter.props;
                    // The chosen day string is filled with the formatted time of the update, then
                    // wrapped by the relative and elapsed-time formatters.
                    text = yo.elapsedTime(adjustTime, TimeFormatter.formatRelative(abPropsProvider, abPropsProvider.formatString(i, TimeFormatter.format(abPropsProvider, adjustTime)), adjustTime));
                } else {
                    text = endedViewHolder.presenter.props.formatString(R.string.live_location_final_update, ActivityUtils.formatDaysAgo(endedViewHolder.presenter.props, daysBetween, adjustTime));
                }
                textView.setText(text);
                return;
            }
            MyRowViewHolder myRowViewHolder = (MyRowViewHolder) this;
            myRowViewHolder.contact = contactInfo;
            // A new click listener carrying this update is attached on every bind, so a recycled
            // row never clicks through to an older update.
            myRowViewHolder.rootView.setOnClickListener(new ParticipantClickListener(myRowViewHolder, locationUpdate));
            long now = myRowViewHolder.presenter.clock.now();
            if (myRowViewHolder.contact.jid.equals(myRowViewHolder.presenter.identityStore.meJabberId)) {
                myRowViewHolder.nameView.setText(myRowViewHolder.presenter.props.getString(R.string.you));
                myRowViewHolder.statusView.setOnClickListener(new LiveLocationMyRowClickListener(myRowViewHolder));
                LiveLocationMapPresenter liveLocationMapPresenter = myRowViewHolder.presenter;
                // The store's value for this group minus now gives the time remaining. For
                // example, a value 900000 ms after now passes 900000 to formatElapsed.
                long elapsed = liveLocationMapPresenter.liveLocationStore.getLastUpdate(liveLocationMapPresenter.groupJid) - now;
                // A negative difference hides the time view instead of showing a past value.
                if (elapsed >= 0) {
                    String formatElapsed = ActivityUtils.formatElapsed(myRowViewHolder.presenter.props, elapsed);
                    myRowViewHolder.timeView.setText(formatElapsed);
                    myRowViewHolder.timeView.setVisibility(View.VISIBLE);
                } else {
                    myRowViewHolder.timeView.setVisibility(View.GONE);
                }
            } else {
                myRowViewHolder.nameView.setText(myRowViewHolder.presenter.nameFormatter.format(myRowViewHolder.contact));
                long timestamp = locationUpdate.timestamp;
                String status;
                // Updates less than 60000 ms old read as "just now". An update 45 s old gets that
                // text, while one 2 minutes old shows its formatted time.
                if (now - timestamp < 60000) {
                    status = myRowViewHolder.presenter.props.getString(R.string.location_just_now);
                } else {
                    status = myRowViewHolder.presenter.props.formatString(R.string.live_location_last_updated, TimeFormatter.format(myRowViewHolder.presenter.props, myRowViewHolder.presenter.clock.adjustTime(timestamp)));
                }
                myRowViewHolder.statusView.setText(status);
                if (myRowViewHolder.contact.hasNote()) {
                    myRowViewHolder.noteView.setVisibility(View.VISIBLE);
                    TextEmojiLabel textEmojiLabel = myRowViewHolder.noteView;
                    String note = myRowViewHolder.contact.note;
                    // The note is shown with a "~" prefix; a null note passes null to
                    // setEmojiText.
                    textEmojiLabel.setEmojiText(note != null ? new StringBuilder("~").append(note).toString() : null);
                } else {
                    myRowViewHolder.noteView.setVisibility(View.GONE);
                }
            }
            // The avatar is loaded for both the own and the other-person branches.
            myRowViewHolder.presenter.avatarLoader.load(myRowViewHolder.contact, myRowViewHolder.avatarView, false);
            return;
        }
        SelectedRowViewHolder selectedRowViewHolder = (SelectedRowViewHolder) this;
        selectedRowViewHolder.contact = contactInfo;
        // As in the plain row, the listener is replaced on every bind so it carries the current
        // update.
        selectedRowViewHolder.rootView.setOnClickListener(new SelectedRowClickListener(selectedRowViewHolder, locationUpdate));
        if (selectedRowViewHolder.contact.jid.equals(selectedRowViewHolder.presenter.identityStore.meJabberId)) {
            selectedRowViewHolder.nameView.setText(selectedRowViewHolder.presenter.props.getString(R.string.you));
            long lastUpdate = selectedRowViewHolder.presenter.liveLocationStore.getLastUpdate(selectedRowViewHolder.presenter.groupJid);
            long now2 = selectedRowViewHolder.presenter.clock.now();
            // This branch always shows the difference between the group's stored value and now,
            // with no check for a negative result.
            String formatElapsed2 = ActivityUtils.formatElapsed(selectedRowViewHolder.presenter.props, lastUpdate - now2);
            selectedRowViewHolder.infoView.setText(formatElapsed2);
            selectedRowViewHolder.infoView.setVisibility(View.VISIBLE);
        } else {
            selectedRowViewHolder.nameView.setText(selectedRowViewHolder.presenter.nameFormatter.format(selectedRowViewHolder.contact));
            if (selectedRowViewHolder.contact.hasNote()) {
                selectedRowViewHolder.infoView.setVisibility(View.VISIBLE);
                // The info line doubles as the note line for other people, again prefixed with
                // "~".
                selectedRowViewHolder.infoView.setEmojiText(selectedRowViewHolder.contact.note != null ? new StringBuilder("~").append(selectedRowViewHolder.contact.note).toString() : null);
            } else {
                selectedRowViewHolder.infoView.setVisibility(View.GONE);
            }
        }
        selectedRowViewHolder.presenter.avatarLoader.load(selectedRowViewHolder.contact, selectedRowViewHolder.avatarView, false);
    }
}
