package app.cache;

import com.whatsapp.jid.UserJid;

/**
 * Told of live-location updates and of participants leaving or joining a chat.
 */
public interface ParticipantListener {
    void onLocationUpdated(LocationUpdate locationUpdate);

    /**
     * Both forms of the participant's id are passed together.
     */
    void onParticipantLeft(JabberId jabberId, UserJid userJid);

    void onParticipantJoined(JabberId jabberId, UserJid userJid);
}
