/*
 * Feeds participant events into the live-location presenter for one group. Location updates are
 * passed on only while the sender's record in the live-location store is still active, checked
 * under the store's lock. Joins trigger a refresh. Leaves also clear a matching selection and
 * record the person in the presenter's removedParticipants set before refreshing.
 */
package app.cache;

import com.whatsapp.jid.UserJid;

import java.util.Map;
import java.util.Set;

public class LiveLocationParticipantListener implements ParticipantListener {
    public final LiveLocationMapPresenter presenter;

    public LiveLocationParticipantListener(LiveLocationMapPresenter liveLocationMapPresenter) {
        this.presenter = liveLocationMapPresenter;
    }

    @Override
    public void onLocationUpdated(LocationUpdate locationUpdate) {
        boolean z;
        LiveLocationStore liveLocationStore = this.presenter.liveLocationStore;
        JabberId jabberId = this.presenter.groupJid;
        UserJid userJid = locationUpdate.jid;
        boolean z2 = false;
        // The lookup and expiry check happen under the store's lock; the presenter is called only
        // after the lock is released.
        synchronized (liveLocationStore.lock) {
            Map map = (Map) liveLocationStore.getLocations().get(jabberId);
            if (map == null) {
                z = false;
            } else {
                // A null sender falls back to a record keyed by the group jid itself.
                LiveLocationRecord liveLocationRecord = userJid == null ? (LiveLocationRecord) map.get(jabberId) : (LiveLocationRecord) map.get(userJid);
                if (liveLocationRecord != null) {
                    long now = liveLocationStore.clock.now();
                    long j = liveLocationRecord.expiry;
                    // An expiry of 0 counts as no end, and a future expiry counts as still
                    // sharing. With now at 1000, an expiry of 1500 passes and an expiry of 900
                    // does not.
                    if (j == 0 || j > now) {
                        z2 = true;
                    }
                }
                z = z2;
            }
        }
        if (z) {
            // Updates from people with no record, or whose sharing has expired, are dropped.
            this.presenter.updateLocation(locationUpdate);
        }
    }

    @Override
    public void onParticipantJoined(JabberId jabberId, UserJid userJid) {
        // Membership changes in other groups are ignored.
        if (this.presenter.groupJid.equals(jabberId)) {
            this.presenter.refresh();
        }
    }

    @Override
    public void onParticipantLeft(JabberId jabberId, UserJid userJid) {
        if (this.presenter.groupJid.equals(jabberId)) {
            if (userJid == null) {
                // When no user is given, the group jid is turned into a UserJid and recorded as
                // the leaver.
                userJid = UserJid.of(jabberId);
            }
            LiveLocationMapPresenter liveLocationMapPresenter = this.presenter;
            LocationUpdate locationUpdate = liveLocationMapPresenter.selectedLocation;
            if (locationUpdate != null && locationUpdate.jid.equals(userJid)) {
                // A selection pointing at the departed person is cleared before the refresh, so
                // the refresh does not keep it selected.
                this.presenter.selectedLocation = null;
            }
            Set set = this.presenter.removedParticipants;
            // The set is changed under its own monitor, matching any reader that synchronizes on
            // it.
            synchronized (set) {
                this.presenter.removedParticipants.add(userJid);
            }
            this.presenter.refresh();
        }
    }
}
