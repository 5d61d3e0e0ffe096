/*
 * Feeds the live-location participant list from a list of LocationUpdates plus the shared
 * presenter. An extra "my row" slot comes first unless a participant or message is focused or the
 * row is hidden, so list indices shift by one. getItemViewType picks a row kind from the selection
 * and from the expiry in the live-location store. onCreateViewHolder maps that kind to a layout
 * and holder, and onBindViewHolder binds each participant's contact.
 */
package app.cache;

import android.view.View;
import android.view.ViewGroup;

import com.zentelio.R;

import java.util.List;
import java.util.Map;

public class LiveLocationParticipantAdapter extends ExploreProductAdapter {
    public final LiveLocationMapPresenter presenter;
    public final List<LocationUpdate> participants;
    /**
     * When true, the "my row" slot is never added, whatever the presenter's focus.
     */
    public final boolean hideMyRow;

    public LiveLocationParticipantAdapter(LiveLocationMapPresenter liveLocationMapPresenter, List<LocationUpdate> list, boolean z) {
        this.presenter = liveLocationMapPresenter;
        this.participants = list;
        this.hideMyRow = z;
    }

    @Override
    public int getItemCount() {
        int size = this.participants.size();
        LiveLocationMapPresenter liveLocationMapPresenter = this.presenter;
        // Three participants with nothing focused and the row not hidden give 4 rows; a focused
        // participant or message gives 3.
        return size + ((liveLocationMapPresenter.focusedParticipant == null && liveLocationMapPresenter.focusedMessage == null && !this.hideMyRow) ? 1 : 0);
    }

    /**
     * 0 for the "my row" slot, 2 for the selected participant, 4 for a participant whose sharing
     * has ended and 1 for any other participant. The share-back row (3) is not given here.
     */
    @Override
    public int getItemViewType(int i) {
        // The "my row" slot exists exactly when the count exceeds the list size, so the same rule
        // as getItemCount decides it.
        boolean hasMyRow = getItemCount() > this.participants.size();
        if (hasMyRow && i == 0) {
            return 0;
        }
        // With the slot present, adapter position 1 reads participants[0].
        LocationUpdate locationUpdate = this.participants.get(hasMyRow ? i - 1 : i);
        LocationUpdate selectedLocation = this.presenter.selectedLocation;
        if (selectedLocation != null && locationUpdate.jid.equals(selectedLocation.jid)) {
            return 2;
        }
        LiveLocationStore liveLocationStore = this.presenter.liveLocationStore;
        // The store's map is read under its lock, so the group's record map is looked up and read
        // as a whole.
        synchronized (liveLocationStore.lock) {
            Map<JabberId, LiveLocationRecord> map = liveLocationStore.getLocations().get(this.presenter.groupJid);
            LiveLocationRecord liveLocationRecord = map == null ? null : map.get(locationUpdate.jid);
            // Expiry 0 means no end; an expiry not later than now has ended, as the listener reads.
            if (liveLocationRecord != null && liveLocationRecord.expiry != 0 && liveLocationRecord.expiry <= liveLocationStore.clock.now()) {
                return 4;
            }
        }
        return 1;
    }

    @Override
    public AbstractViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The "my row" layout is the default for type 0. Type 1 uses the participant row, 3 the
        // share-back row, 4 the ended row, and 2 or any other type the selected row.
        int i2 = R.layout.location_sharing_participant_my_row;
        if (i != 0) {
            if (i != 1) {
                if (i == 3) {
                    i2 = R.layout.location_sharing_participant_share_back_row;
                } else if (i == 4) {
                    i2 = R.layout.location_sharing_participant_ended;
                } else {
                    i2 = R.layout.location_sharing_participant_selected_row;
                }
            } else {
                i2 = R.layout.location_sharing_participant_row;
            }
        }
        View inflate = this.presenter.activity.getLayoutInflater().inflate(i2, viewGroup, false);
        // Types 0, 1 and any unknown type other than 2, 3 and 4 all get a MyRowViewHolder,
        // differing only in the layout inflated above.
        if (i != 2) {
            if (i == 3) {
                return new ShareBackViewHolder(this.presenter, inflate);
            }
            if (i != 4) {
                return new MyRowViewHolder(this.presenter, inflate);
            }
            return new EndedViewHolder(this.presenter, inflate);
        }
        return new SelectedRowViewHolder(this.presenter, inflate);
    }

    @Override
    public void onBindViewHolder(AbstractViewHolder abstractViewHolder, int i) {
        LiveLocationParticipantViewHolder liveLocationParticipantViewHolder = (LiveLocationParticipantViewHolder) abstractViewHolder;
        // Without a focused participant or message, position 0 is the "my row" slot
        LocationUpdate locationUpdate = (this.presenter.focusedParticipant != null || this.presenter.focusedMessage != null || this.hideMyRow) ? this.participants.get(i) : i == 0 ? null : this.participants.get(i - 1);
        // A null update marks the "my row" slot, which gets no bind here and keeps whatever the
        // inflated layout shows.
        if (locationUpdate != null) {
            ContactInfo contact = this.presenter.contactStore.getContact(locationUpdate.jid);
            // If the contact store has no entry, the row is not bound, so a recycled view keeps
            // its previous content.
            if (contact != null) {
                liveLocationParticipantViewHolder.bind(locationUpdate, contact);
            }
        }
    }
}
