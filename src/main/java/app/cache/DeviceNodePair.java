/*
 * Immutable pairing of a device jid with one call stanza child node.
 */
package app.cache;

import com.whatsapp.jid.DeviceJid;
import com.whatsapp.protocol.VoipStanzaChildNode;

public class DeviceNodePair {
    public final DeviceJid deviceJid;
    public final VoipStanzaChildNode node;

    public DeviceNodePair(DeviceJid deviceJid, VoipStanzaChildNode voipStanzaChildNode) {
        this.deviceJid = deviceJid;
        this.node = voipStanzaChildNode;
    }
}
