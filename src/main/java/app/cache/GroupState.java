package app.cache;

import com.whatsapp.jid.UserJid;

import java.util.List;

/** A group as an invite link shows it: its owner, name, the participants that are saved contacts. */
public class GroupState {

    public final GroupJid groupJid;
    public final UserJid ownerJid;
    public final String name;
    /**
     * The list is kept as given, not copied.
     */
    public final List participants;
    public final int state;
    public final InviteResult inviteResult;

    /**
     * Every field is final and set only here, but participants can still change through the list
     * passed in.
     */
    public GroupState(GroupJid groupJid, UserJid ownerJid, String name, List participants, int state, InviteResult inviteResult) {
        this.groupJid = groupJid;
        this.ownerJid = ownerJid;
        this.name = name;
        this.participants = participants;
        this.state = state;
        this.inviteResult = inviteResult;
    }
}
