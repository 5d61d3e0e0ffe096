package app.cache;

import android.database.Cursor;

import com.zentelio.yo.yo;

/**
 * The stored messages, read from the host's message database (table messages).
 */
public class MessageStore {
    private static final MessageStore instance = new MessageStore();

    public static MessageStore getInstance() {
        return instance;
    }

    // The message under the key, or null when none is stored
    public Protocol getProtocol(JidHolder key) {
        // The key is chat, direction and id; fromMe is stored as "1" or "0".
        try (Cursor cursor = yo.c.getReadableDatabase().rawQuery(
                "SELECT data, status, timestamp, remote_resource FROM messages WHERE key_remote_jid=? AND key_from_me=? AND key_id=?",
                new String[]{key.remoteJid.getRawString(), key.fromMe ? "1" : "0", key.id})) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            // In a group the sender is the participant; otherwise our own jid or the chat's
            JabberId sender = cursor.isNull(3) ? (key.fromMe ? IdentityStore.getInstance().meJabberId : key.remoteJid)
                    : JabberId.fromString(cursor.getString(3));
            // Column indexes follow the SELECT: 0 data, 1 status, 2 timestamp, 3 remote_resource.
            Protocol protocol = new Protocol(key, sender, cursor.getString(0));
            protocol.status = cursor.getInt(1);
            protocol.timestamp = cursor.getLong(2);
            return protocol;
        }
    }

    // Deletes the stored message and tells the listeners of its chat
    public void deleteMessage(Protocol protocol) {
        JidHolder key = protocol.key;
        // Matches on the same key columns that getProtocol reads by.
        yo.c.getWritableDatabase().delete("messages", "key_remote_jid=? AND key_from_me=? AND key_id=?",
                new String[]{key.remoteJid.getRawString(), key.fromMe ? "1" : "0", key.id});
        // Listeners are told even when no row matched the key.
        ObserverRegistry.INSTANCE.notifyMediaChanged(key.remoteJid);
    }
}
