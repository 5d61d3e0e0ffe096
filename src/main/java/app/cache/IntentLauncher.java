package app.cache;

import android.content.Intent;

/** Puts the message a chat screen opens at into its intent. */
public class IntentLauncher {

    public static void putReplyTarget(Intent intent, JidHolder target) {
        intent.putExtra("key_remote_jid", target.remoteJid.getRawString());
        intent.putExtra("key_from_me", target.fromMe);
        intent.putExtra("key_id", target.id);
    }
}
