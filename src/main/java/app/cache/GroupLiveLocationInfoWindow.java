/*
 * Fills the info window for a marker on the group live-location map from the LocationUpdate kept
 * in the marker's tag. One view is inflated in the constructor and rewritten on every
 * getInfoContents call with the sender's name and colour, the info button's visibility and an
 * optional accuracy line. The colour is the "me" colour for the user's own marker, a
 * per-participant colour when the sender is found in the group, and the "unknown" colour
 * otherwise.
 */
package app.cache;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zentelio.R;
import com.zentelio.TextEmojiLabel;
import com.zentelio.location.GroupChatLiveLocationsActivity;

public class GroupLiveLocationInfoWindow implements MapEventListener {
    public final View infoWindowView;
    public final GroupChatLiveLocationsActivity activity;

    public GroupLiveLocationInfoWindow(GroupChatLiveLocationsActivity activity) {
        this.activity = activity;
        // A single view serves every marker, so each call must set every field it shows, or text
        // from the previously shown marker would remain.
        this.infoWindowView = activity.getLayoutInflater().inflate(R.layout.live_location_map_info_window, null, false);
        TransitionNameSetter.setOrder(this.infoWindowView, 3);
    }

    @Override
    public View getInfoWindow(Marker marker) {
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // The tag must be a LocationMarkerData: any other type fails the cast, and a null tag
        // fails on reading update.
        LocationUpdate update = ((LocationMarkerData) marker.tag).update;
        ContactNameViewHolder contactNameViewHolder = new ContactNameViewHolder(this.infoWindowView, R.id_2.name_in_group_tv);
        TextView participantInfo = (TextView) this.infoWindowView.findViewById(R.id_2.participant_info);
        View infoBtn = this.infoWindowView.findViewById(R.id_2.info_btn);
        if (this.activity.identityStore.isMe(update.jid)) {
            contactNameViewHolder.nameView.setTextColor(ColorUtils.applyTextColor(this.activity, R.color.live_location_bubble_me_text));
            TextEmojiLabel label = contactNameViewHolder.nameView;
            contactNameViewHolder.reset();
            // The info button is hidden on the user's own marker and shown for everyone else.
            infoBtn.setVisibility(View.GONE);
        } else {
            GroupChatLiveLocationsActivity groupChatLiveLocationsActivity = this.activity;
            GroupJid of = GroupJid.of(groupChatLiveLocationsActivity.presenter.groupJid);
            // If the group jid does not parse as a GroupJid, no participant is looked up and the
            // unknown colour is used.
            GroupParticipant participant = of == null ? null : groupChatLiveLocationsActivity.participantStore.getGroup(of).getParticipant(update.jid);
            if (participant != null) {
                int[] colors = this.activity.getResources().getIntArray(R.array.group_participant_name_colors);
                // The colour index wraps around the resource array: colorIndex 7 with 5 colours
                // picks colors[2].
                int color = colors[participant.colorIndex % colors.length];
                contactNameViewHolder.nameView.setTextColor(color);
            } else {
                contactNameViewHolder.nameView.setTextColor(ColorUtils.applyTextColor(this.activity, R.color.live_location_bubble_unknown_text));
            }
            TextEmojiLabel label = contactNameViewHolder.nameView;
            contactNameViewHolder.setName(this.activity.contactNames.getName(update.jid));
            infoBtn.setVisibility(View.VISIBLE);
        }
        ViewUtils.fixRtl(contactNameViewHolder.nameView);
        int i = update.accuracy;
        String str = "";
        // An accuracy of -1 produces no text, so the info line is hidden. Any other value picks
        // the plural form by that number, e.g. 12 gives the plural form for 12.
        if (i != -1) {
            StringBuilder sb = new StringBuilder();
            sb.append("");
            sb.append(((DialogToastActivity) activity).appLocale.getPlural(R.plurals.location_accuracy, i, Integer.valueOf(i)));
            str = sb.toString();
        }
        if (!TextUtils.isEmpty(str)) {
            participantInfo.setText(str);
            participantInfo.setVisibility(View.VISIBLE);
        } else {
            participantInfo.setVisibility(View.GONE);
        }
        return this.infoWindowView;
    }
}
