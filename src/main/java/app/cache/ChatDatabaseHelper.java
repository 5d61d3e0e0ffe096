/*
 * Keeps message rows in memory as per-chat lists keyed by each row's remote jid; every method
 * locks the instance.
 */
package app.cache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The message rows of each chat, by chat jid.
 */
public class ChatDatabaseHelper {
    public final Map<JabberId, List<Protocol>> rows = new HashMap<>();

    public synchronized void insert(Protocol protocol) {
        // Creates a chat's list with its first row; later rows are appended in insertion order.
        List<Protocol> chat = rows.get(protocol.key.remoteJid);
        if (chat == null) {
            chat = new ArrayList<>();
            rows.put(protocol.key.remoteJid, chat);
        }
        chat.add(protocol);
    }

    public synchronized List<Protocol> getRows(JabberId jid) {
        List<Protocol> chat = rows.get(jid);
        // An unknown jid yields a new empty list, and callers always get a copy, so changing it
        // leaves the stored rows untouched.
        return chat == null ? new ArrayList<>() : new ArrayList<>(chat);
    }

    public synchronized void delete(JabberId jid) {
        rows.remove(jid);
    }
}
