/*
 * Carries state for accepting a group invite link in the background: the invite code, a weak
 * reference to the activity, and shared managers taken from their getInstance calls when the task
 * is built. GroupInfoCallback writes results back here, setting groupInfo on success or errorCode
 * on failure, and reads contactsManager, meManager and chatSettings to build the sorted member
 * list.
 */
package app.cache;

import com.zentelio.AcceptInviteLinkActivity;

import java.lang.ref.WeakReference;

public class AcceptInviteLinkTask extends AsyncTaskHandle {

    public final String inviteCode;
    public GroupState groupInfo;
    public final WeakReference activityRef;
    public int errorCode;
    public final MeManager meManager = MeManager.getInstance();
    public final ContactCache contactCache = ContactCache.getInstance();
    public final ContactsManager contactsManager = ContactsManager.getInstance();
    public final MediaCache mediaCache = MediaCache.getInstance();
    public final SettingsStore2 chatSettings = SettingsStore2.getInstance();

    public AcceptInviteLinkTask(final AcceptInviteLinkActivity activity, final String inviteCode) {
        activityRef = new WeakReference(activity);
        this.inviteCode = inviteCode;
    }

}
