/*
 * Refreshes the live-location presenter and asks the activity to rebuild its options menu when the
 * presenter's chat changes or is removed. Events for other chats are ignored. On removal it first
 * drops the current selection if that selection is the user's own location.
 */
package app.cache;

public class LiveLocationChatListener implements MessageMediaController {
    public final LiveLocationMapPresenter presenter;

    public LiveLocationChatListener(LiveLocationMapPresenter liveLocationMapPresenter) {
        this.presenter = liveLocationMapPresenter;
    }

    @Override
    public void onChatChanged(JabberId jabberId) {
        // Only events for the presenter's own chat matter; other chats leave the map untouched.
        if (jabberId.equals(this.presenter.groupJid)) {
            this.presenter.refresh();
            this.presenter.activity.invalidateOptionsMenu();
        }
    }

    @Override
    public void onChatRemoved(JabberId jabberId) {
        if (jabberId.equals(this.presenter.groupJid)) {
            LiveLocationMapPresenter liveLocationMapPresenter = this.presenter;
            LocationUpdate locationUpdate = liveLocationMapPresenter.selectedLocation;
            // Only the user's own selected location is dropped; a selected location of another
            // person is kept across the refresh.
            if (locationUpdate != null && liveLocationMapPresenter.identityStore.isMe(locationUpdate.jid)) {
                this.presenter.selectedLocation = null;
            }
            this.presenter.refresh();
            this.presenter.activity.invalidateOptionsMenu();
        }
    }
}
