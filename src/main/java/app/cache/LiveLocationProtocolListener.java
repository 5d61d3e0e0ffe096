/*
 * Closes the live-location screen when a StatusProtocol for the presenter's group arrives with
 * status 5 or 7 and names the current user as its recipient. Every other protocol, group or status
 * is ignored.
 */
package app.cache;


public class LiveLocationProtocolListener extends ProtocolObserver {
    public final LiveLocationMapPresenter presenter;

    public LiveLocationProtocolListener(LiveLocationMapPresenter liveLocationMapPresenter) {
        this.presenter = liveLocationMapPresenter;
    }

    @Override
    public void onProtocolReceived(Protocol protocol, int i) {
        if (protocol instanceof StatusProtocol) {
            LiveLocationMapPresenter liveLocationMapPresenter = this.presenter;
            if (liveLocationMapPresenter.groupJid.equals(protocol.key.remoteJid)) {
                StatusProtocol statusProtocol = (StatusProtocol) protocol;
                // Only status codes 5 and 7 lead on to the recipient check.
                if (statusProtocol.status == 5 || statusProtocol.status == 7) {
                    JabberId jid = this.presenter.identityStore.meJid;
                    // The user's own jid must be known at this point; a null value fails the
                    // assertion instead of silently skipping the check.
                    Assertions.checkNotNull(jid);
                    if (jid.equals(protocol.getRecipient())) {
                        this.presenter.activity.finish();
                    }
                }
            }
        }
    }
}
