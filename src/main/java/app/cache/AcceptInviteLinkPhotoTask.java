/*
 * Task state for fetching an invite link's group photo. It keeps the invite code, a weak reference
 * to the activity so the task does not keep it reachable, and the shared contact cache. It also
 * has slots for the group id and an error code.
 */
package app.cache;

import com.zentelio.AcceptInviteLinkActivity;

import java.lang.ref.WeakReference;

public class AcceptInviteLinkPhotoTask extends AsyncTaskHandle {

    public GroupJid groupInfo;
    public final WeakReference activityRef;
    public final ContactCache contactCache = ContactCache.getInstance();
    public final String inviteCode;
    public int errorCode;

    public AcceptInviteLinkPhotoTask(final AcceptInviteLinkActivity activity, final String inviteCode) {
        activityRef = new WeakReference(activity);
        this.inviteCode = inviteCode;
    }

}
