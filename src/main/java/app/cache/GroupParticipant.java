package app.cache;

import com.whatsapp.jid.UserJid;

/**
 * A member of a group, with the index of its name colour.
 */
public class GroupParticipant {
    public final UserJid jid;
    /**
     * This is the member's position in add order, as getGroup counts it. The first member gets 0.
     */
    public final int colorIndex;

    public GroupParticipant(UserJid jid, int colorIndex) {
        this.jid = jid;
        this.colorIndex = colorIndex;
    }
}
