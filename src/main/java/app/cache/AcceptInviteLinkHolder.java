/*
 * Wraps an AcceptInviteLinkActivity in a final field on an ActivityHolderBaseAlt subclass, fixed
 * at construction.
 */
package app.cache;

import com.zentelio.AcceptInviteLinkActivity;

public class AcceptInviteLinkHolder extends ActivityHolderBaseAlt {

    public final AcceptInviteLinkActivity activity;

    public AcceptInviteLinkHolder(final AcceptInviteLinkActivity activity) {
        this.activity = activity;
    }

}
