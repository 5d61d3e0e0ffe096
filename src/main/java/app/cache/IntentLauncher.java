/*
 * Writes a single message key as three intent extras: remote jid, from-me flag and id. A list of
 * keys goes into saved state as three parallel Bundle entries, and getSavedMessages rebuilds the
 * list by reading index i of each entry.
 */
package app.cache;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/** Puts the message a chat screen opens at into its intent, and message keys into saved state. */
public class IntentLauncher {

    public static void putReplyTarget(Intent intent, JidHolder target) {
        intent.putExtra("key_remote_jid", target.remoteJid.getRawString());
        intent.putExtra("key_from_me", target.fromMe);
        intent.putExtra("key_id", target.id);
    }

    public static void putSavedMessages(Bundle state, ArrayList<JidHolder> keys) {
        ArrayList<String> remoteJids = new ArrayList<>();
        // A primitive array sized up front, because Bundle has no boolean list; slot i belongs to
        // keys.get(i).
        boolean[] fromMe = new boolean[keys.size()];
        ArrayList<String> ids = new ArrayList<>();
        for (int i = 0; i < keys.size(); i++) {
            JidHolder key = keys.get(i);
            remoteJids.add(key.remoteJid.getRawString());
            fromMe[i] = key.fromMe;
            ids.add(key.id);
        }
        state.putStringArrayList("saved_key_remote_jids", remoteJids);
        state.putBooleanArray("saved_key_from_me", fromMe);
        state.putStringArrayList("saved_key_ids", ids);
    }

    // The keys put by putSavedMessages, or null when the state holds none
    public static List<JidHolder> getSavedMessages(Bundle state) {
        ArrayList<String> remoteJids = state.getStringArrayList("saved_key_remote_jids");
        if (remoteJids == null) {
            return null;
        }
        // Only the jid list is checked for null; reading the other two relies on putSavedMessages
        // having written all three with equal lengths.
        boolean[] fromMe = state.getBooleanArray("saved_key_from_me");
        ArrayList<String> ids = state.getStringArrayList("saved_key_ids");
        List<JidHolder> keys = new ArrayList<>();
        for (int i = 0; i < remoteJids.size(); i++) {
            // For example, the second key is rebuilt from remoteJids[1], fromMe[1] and ids[1],
            // with the raw jid string parsed back by JabberId.fromString.
            keys.add(new JidHolder(JabberId.fromString(remoteJids.get(i)), fromMe[i], ids.get(i)));
        }
        return keys;
    }
}
