package app.cache;

import com.whatsapp.protocol.VoipStanzaChildNode;

/**
 * The fields every call stanza carries: its id, the peer, the stanza type and its child node.
 */
public class VoipCallBase {
    public final String id;
    public final JabberId jid;
    public final String type;
    public final VoipStanzaChildNode node;
    /**
     * isAck is passed in as given, not worked out from type.
     */
    public final boolean isAck;

    /**
     * No argument is checked; any of them may be null.
     */
    public VoipCallBase(String id, JabberId jid, String type, VoipStanzaChildNode node, boolean isAck) {
        this.id = id;
        this.jid = jid;
        this.type = type;
        this.node = node;
        this.isAck = isAck;
    }
}
