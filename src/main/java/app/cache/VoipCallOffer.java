/*
 * Call offer message that passes id, jid, type and stanza child node to VoipCallBase with a false
 * flag, then adds final device id, call id, call key, timestamp, duration and a video flag.
 */
package app.cache;

import com.whatsapp.jid.DeviceJid;
import com.whatsapp.protocol.VoipStanzaChildNode;

public class VoipCallOffer extends VoipCallBase {
   public final String callId;
   public final String callKey;
   public final DeviceJid deviceJid;
   public final long duration;
   public final boolean isVideo;
   public final long timestamp;

   public VoipCallOffer(String id, JabberId jid, String type, VoipStanzaChildNode node, DeviceJid deviceJid, String callId, String callKey, long timestamp, long duration, boolean isVideo) {
      super(id, jid, type, node, false);
      this.deviceJid = deviceJid;
      this.callId = callId;
      this.callKey = callKey;
      this.timestamp = timestamp;
      this.duration = duration;
      this.isVideo = isVideo;
   }
}
