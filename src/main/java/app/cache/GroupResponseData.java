/*
 * Callback for a group-info request: either an error code, or the loaded group with its owner,
 * name, description and participants.
 */
package app.cache;

import com.whatsapp.jid.UserJid;

import java.util.Map;

/** The answer to a group-info request. */
public interface GroupResponseData {

    void onError(int errorCode);

    void onGroupLoaded(GroupJid groupJid, UserJid ownerJid, long creation, String name, long nameLastModified,
            String nameLastModifierJid, String description, Map participants, int state, InviteResult inviteResult);
}
