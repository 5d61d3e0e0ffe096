/*
 * Keeps a group's members keyed by jid in insertion order; getParticipant returns null for a jid
 * that is not a member.
 */
package app.cache;

import com.whatsapp.jid.UserJid;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The members of one group.
 */
public class GroupParticipants {
    public final Map<UserJid, GroupParticipant> members = new LinkedHashMap<>();

    public GroupParticipant getParticipant(UserJid jid) {
        return members.get(jid);
    }
}
