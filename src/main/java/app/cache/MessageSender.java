package app.cache;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.zentelio.yo.yo;

import java.util.List;
import java.util.UUID;

/**
 * Sends messages: each one is stored as an outgoing row of the message store; the chat server
 * that would deliver it is not part of this program.
 */
public class MessageSender {

    private static final MessageSender instance = new MessageSender();

    public static MessageSender getInstance() {
        return instance;
    }

    public void sendText(List<JabberId> jids, String text, Object quoted, Object mentions, Object preview,
            boolean forwarded, boolean ephemeral) {
        SQLiteDatabase db = yo.c.getWritableDatabase();
        // One outgoing row per jid; an empty list writes nothing.
        for (JabberId jid : jids) {
            ContentValues row = new ContentValues();
            row.put("key_remote_jid", jid.getRawString());
            row.put("key_from_me", 1);
            // A random UUID without dashes, cut to 16 upper-case hex characters, e.g.
            // 3F2A9C0B1D4E5F60.
            row.put("key_id", UUID.randomUUID().toString().replace("-", "").substring(0, 16).toUpperCase());
            row.put("status", 0);
            row.put("data", text);
            row.put("timestamp", System.currentTimeMillis());
            // insert returns -1 on failure without throwing, so the loop goes on with the next
            // jid.
            db.insert("messages", null, row);
        }
    }

    // The message's text goes to each chat as a new outgoing message
    public void forward(ChatSettings chatSettings, Protocol message, List<JabberId> jids) {
        sendText(jids, message.getText(), null, null, null, true, false);
    }
}
