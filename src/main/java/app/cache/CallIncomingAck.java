/*
 * Immutable record of an incoming-call acknowledgement. It holds a call jid, call id, index, flag
 * and child stanza nodes; the array is stored as passed, without copying.
 */
package app.cache;

import com.whatsapp.protocol.VoipStanzaChildNode;

public class CallIncomingAck {
    public final boolean flag;
    public final String callId;
    public final VoipStanzaChildNode[] childNodes;
    public final int index;
    public final JabberId jid;

    public CallIncomingAck(JabberId jid, String callId, int index, boolean flag, VoipStanzaChildNode[] childNodes) {
        // A jid that JidUtils.isCallJid rejects throws IllegalArgumentException before any field
        // is assigned.
        if (!JidUtils.isCallJid(jid)) {
            throw new IllegalArgumentException("CallIncomingAck:Wrong jid type: " + jid);
        }
        this.jid = jid;
        this.callId = callId;
        this.index = index;
        this.flag = flag;
        this.childNodes = childNodes;
    }
}
