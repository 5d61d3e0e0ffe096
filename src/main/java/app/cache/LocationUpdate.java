package app.cache;

import com.whatsapp.jid.UserJid;

/**
 * One participant's latest live-location fix in a chat. An accuracy of -1 is unknown.
 */
public class LocationUpdate {
    public final UserJid jid;
    public final double latitude;
    public final double longitude;
    /**
     * Orders the live-location list, newest first; it is only compared, never converted.
     */
    public final long timestamp;
    public final int accuracy;

    public LocationUpdate(UserJid jid, double latitude, double longitude, long timestamp, int accuracy) {
        this.jid = jid;
        this.latitude = latitude;
        this.longitude = longitude;
        this.timestamp = timestamp;
        this.accuracy = accuracy;
    }
}
