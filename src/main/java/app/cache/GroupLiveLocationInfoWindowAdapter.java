/*
 * Supplies marker info contents for the second group live-location map activity, reading the
 * LocationUpdate from the marker's LocationMarkerData tag. The view is inflated once and refilled
 * on each getInfoContents call. The refill sets the sender's name coloured for self, a known group
 * participant or an unknown sender. It shows the info button only for other people and adds an
 * accuracy line when one is known.
 */
package app.cache;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zentelio.R;
import com.zentelio.TextEmojiLabel;
import com.zentelio.location.GroupChatLiveLocationsActivity2;

public class GroupLiveLocationInfoWindowAdapter implements MarkerInfoAdapter {
    public final GroupChatLiveLocationsActivity2 activity;
    public final View infoWindowView;

    public GroupLiveLocationInfoWindowAdapter(GroupChatLiveLocationsActivity2 activity) {
        this.activity = activity;
        // The same inflated view is returned for every marker, so every call overwrites the name,
        // colour, button and accuracy line.
        this.infoWindowView = activity.getLayoutInflater().inflate(R.layout.live_location_map_info_window, null, false);
        TransitionNameSetter.setOrder(this.infoWindowView, 3);
    }

    @Override
    public View getInfoWindow(Marker3 marker) {
        return null;
    }

    @Override
    public View getInfoContents(Marker3 marker) {
        GroupParticipant groupParticipant;
        LocationMarkerData locationMarkerData = (LocationMarkerData) marker.getTag();
        // Fails fast here when a marker carries no tag, before any view is touched.
        Assertions.checkNotNull(locationMarkerData);
        LocationUpdate locationUpdate = locationMarkerData.update;
        ContactNameViewHolder contactNameViewHolder = new ContactNameViewHolder(this.infoWindowView, R.id_2.name_in_group_tv);
        TextView textView = (TextView) this.infoWindowView.findViewById(R.id_2.participant_info);
        View infoBtn = this.infoWindowView.findViewById(R.id_2.info_btn);
        if (this.activity.identityStore.isMe(locationUpdate.jid)) {
            contactNameViewHolder.nameView.setTextColor(ColorUtils.applyTextColor(this.activity, R.color.live_location_bubble_me_text));
            TextEmojiLabel textEmojiLabel = contactNameViewHolder.nameView;
            contactNameViewHolder.reset();
            // For the user's own marker the name holder is reset instead of given a contact name,
            // and the info button is hidden.
            infoBtn.setVisibility(View.GONE);
        } else {
            GroupJid of = GroupJid.of(this.activity.presenter.groupJid);
            // A group jid that does not parse as a GroupJid yields no participant, which leads to
            // the unknown-sender colour below.
            if (of == null) {
                groupParticipant = null;
            } else {
                groupParticipant = this.activity.participantStore.getGroup(of).getParticipant(locationUpdate.jid);
            }
            if (groupParticipant != null) {
                int[] colors = this.activity.getResources().getIntArray(R.array.group_participant_name_colors);
                // The modulo keeps the index inside the colour array: colorIndex 11 with 4 colours
                // gives colors[3].
                int color = colors[groupParticipant.colorIndex % colors.length];
                contactNameViewHolder.nameView.setTextColor(color);
            } else {
                contactNameViewHolder.nameView.setTextColor(ColorUtils.applyTextColor(this.activity, R.color.live_location_bubble_unknown_text));
            }
            contactNameViewHolder.setName(this.activity.contactNames.getName(locationUpdate.jid));
            infoBtn.setVisibility(View.VISIBLE);
        }
        ViewUtils.fixRtl(contactNameViewHolder.nameView);
        int i = locationUpdate.accuracy;
        String str = "";
        // -1 marks an unknown accuracy and leaves the string empty, which hides the line. Any
        // other value is formatted with the plural form for that number.
        if (i != -1) {
            StringBuilder sb = new StringBuilder();
            sb.append("");
            sb.append(((DialogToastActivity) activity).appLocale.getPlural(R.plurals.location_accuracy, i, Integer.valueOf(i)));
            str = sb.toString();
        }
        if (!TextUtils.isEmpty(str)) {
            textView.setText(str);
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
        return this.infoWindowView;
    }
}
