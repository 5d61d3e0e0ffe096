/*
 * Keeps an AcceptInviteLinkActivity in a final field on a StickerSearchClickBase subclass.
 */
package app.cache;

import com.zentelio.AcceptInviteLinkActivity;

public class AcceptInviteLinkTaskHolder extends StickerSearchClickBase {

    public final AcceptInviteLinkActivity activity;

    public AcceptInviteLinkTaskHolder(final AcceptInviteLinkActivity activity) {
        this.activity = activity;
    }

}
