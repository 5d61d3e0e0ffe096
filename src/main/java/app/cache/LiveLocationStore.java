package app.cache;

import java.util.HashMap;
import java.util.Map;

/**
 * The live-location sharings of each chat: chat jid to a map of sender jid (or the chat jid for a
 * one-to-one chat) to its record, and the end of the user's own sharing in each chat. Read and
 * written under lock.
 */
public class LiveLocationStore {
    public final Object lock = new Object();
    public final Clock clock;
    private final Map<JabberId, Map<JabberId, LiveLocationRecord>> locations = new HashMap<>();
    private final Map<JabberId, Long> ownSharingEnds = new HashMap<>();

    public LiveLocationStore(Clock clock) {
        this.clock = clock;
    }

    public Map<JabberId, Map<JabberId, LiveLocationRecord>> getLocations() {
        // The live map itself, not a copy; readers hold lock as writers do.
        return locations;
    }

    public void put(JabberId chatJid, JabberId senderJid, LiveLocationRecord record) {
        synchronized (lock) {
            // A chat's inner map is made with its first record.
            Map<JabberId, LiveLocationRecord> chat = locations.get(chatJid);
            if (chat == null) {
                chat = new HashMap<>();
                locations.put(chatJid, chat);
            }
            // A later record for the same sender replaces the earlier one.
            chat.put(senderJid, record);
        }
    }

    public void setOwnSharingEnd(JabberId chatJid, long end) {
        synchronized (lock) {
            ownSharingEnds.put(chatJid, end);
        }
    }

    /**
     * When the user's own sharing in the chat ends; 0 when the user does not share there.
     */
    public long getLastUpdate(JabberId chatJid) {
        synchronized (lock) {
            Long end = ownSharingEnds.get(chatJid);
            // Unboxed under lock; a missing entry gives 0 rather than a NullPointerException.
            return end == null ? 0 : end;
        }
    }
}
