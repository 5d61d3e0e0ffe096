/*
 * Receives the group lookup result for an AcceptInviteLinkTask and stores it on that task. On
 * success it keeps only participants whose contact info exists and has a saved name, sorts them
 * with ContactNameComparator, and wraps them in a GroupState with the group's id, owner, name,
 * state and invite result. On failure it only records the error code.
 */
package app.cache;

import com.whatsapp.jid.UserJid;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class GroupInfoCallback implements GroupResponseData {

    public final AcceptInviteLinkTask state;

    public GroupInfoCallback(final AcceptInviteLinkTask state) {
        this.state = state;
    }

    @Override
    public void onError(final int errorCode) {
        // Only errorCode is written; groupInfo on the task is left as it was.
        state.errorCode = errorCode;
    }

    @Override
    public void onGroupLoaded(final GroupJid groupJid, final UserJid ownerJid, final long creation, final String name,
                              final long nameLastModified, final String nameLastModifierJid, final String description,
                              final Map participants, final int state, final InviteResult inviteResult) {
        // Only the participants map's keys are read, each cast to UserJid; the map values are not
        // read.
        Collection keySet = participants.keySet();
        // Presized to the participant count, the most contacts that can pass the filter.
        List list = new ArrayList(keySet.size());
        Iterator iterator = keySet.iterator();
        UserJid key;
        ContactInfo info;
        while (iterator.hasNext()) {
            key = (UserJid) iterator.next();
            info = this.state.contactsManager.getContactInfo(key);
            // Participants unknown to the contacts manager or without a saved name are left out,
            // e.g. five participants with two saved contacts give a two-item list.
            if (info != null && info.savedName != null) {
                list.add(info);
            }
        }
        // Every kept entry has a saved name; the comparator's null test is on displayName, a
        // different field.
        Collections.sort(list, new ContactNameComparator(this.state.meManager, this.state.chatSettings));
        // Here state is the int parameter, which shadows the task field, so the group's state
        // value goes into GroupState while this.state is the task.
        this.state.groupInfo = new GroupState(groupJid, ownerJid, name, list, state, inviteResult);
    }

}
