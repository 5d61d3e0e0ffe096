/*
 * Keeps a chat's live-location view state in memory. latestUpdates holds one fix per participant,
 * and refresh rebuilds the sorted participants list from it. updateLocation replaces a
 * participant's fix, keeps the selection on that participant's newest fix, then refreshes.
 * centerOn turns pendingSelection into the selection once the camera has arrived, then refreshes.
 * Each refresh also rebuilds the selected marker data and notifies the adapter when one is
 * attached.
 */
package app.cache;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import com.google.android.gms.maps.model.LatLng;
import com.whatsapp.jid.UserJid;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * State of a chat's live-location screen: the participants' latest updates (newest first in
 * participants), the selection and focus, and the services the list and map read.
 */
public class LiveLocationMapPresenter {
    public final Activity activity;
    public final JabberId groupJid;
    public final IdentityStore identityStore;
    public final ContactStore contactStore;
    public final LiveLocationStore liveLocationStore;
    public final Clock clock;
    public final AbPropsProvider props;
    public final ContactNames nameFormatter;
    public final ContactAvatarLoader avatarLoader = new ContactAvatarLoader();
    public final List<LocationUpdate> participants = new ArrayList<>();
    /**
     * Holds one entry per participant: a new update for the same jid replaces the old one, and the
     * map keeps the order in which jids were first added.
     */
    public final Map<UserJid, LocationUpdate> latestUpdates = new LinkedHashMap<>();
    public final Set<UserJid> removedParticipants = new HashSet<>();
    public ExploreProductAdapter adapter;
    public Drawable divider;
    public float paddingLeft;
    public float paddingRight;
    public UserJid focusedParticipant;
    public Protocol focusedMessage;
    public LocationUpdate selectedLocation;
    /**
     * Becomes selectedLocation when centerOn runs, and is cleared at that point.
     */
    public LocationUpdate pendingSelection;
    public LocationMarkerData selectedMarkerData;
    public LatLng centre;
    public int updateInterval;
    public boolean myLocationShown;
    public boolean userMovingMap;

    public LiveLocationMapPresenter(Activity activity, JabberId groupJid, IdentityStore identityStore, ContactStore contactStore, LiveLocationStore liveLocationStore, Clock clock, AbPropsProvider props) {
        this.activity = activity;
        this.groupJid = groupJid;
        this.identityStore = identityStore;
        this.contactStore = contactStore;
        this.liveLocationStore = liveLocationStore;
        this.clock = clock;
        this.props = props;
        this.nameFormatter = new ContactNames(contactStore);
    }

    /**
     * Rebuilds the participant list from the latest updates, newest first, and redraws the list.
     */
    public void refresh() {
        participants.clear();
        participants.addAll(latestUpdates.values());
        // The arguments are swapped so the newest fix comes first; timestamps 5 and 9 sort as 9,
        // 5.
        participants.sort((a, b) -> Long.compare(b.timestamp, a.timestamp));
        selectedMarkerData = selectedLocation == null ? null : new LocationMarkerData(selectedLocation);
        // The list is rebuilt even when no adapter is attached yet, so it is already current when
        // one is set.
        if (adapter != null) {
            adapter.observable.notifyChanged();
        }
    }

    public void updateLocation(LocationUpdate update) {
        latestUpdates.put(update.jid, update);
        // Points the selection at the new object so it shows the newest fix instead of the one
        // just replaced.
        if (selectedLocation != null && selectedLocation.jid.equals(update.jid)) {
            selectedLocation = update;
        }
        refresh();
    }

    /**
     * The camera has reached the pending selection: it becomes the selection.
     */
    public void centerOn(LatLng target) {
        centre = target;
        selectedLocation = pendingSelection;
        pendingSelection = null;
        refresh();
    }
}
