package app.cache;

import com.whatsapp.util.Log;

/**
 * The chat connection, handed to EmojiConfig.
 */
public class ConnectionManager {
    private static final ConnectionManager instance = new ConnectionManager();

    public static ConnectionManager getInstance() {
        return instance;
    }

    // The chat server connection is not part of this program: a reset is only logged
    public void reset(boolean option1, boolean option2, boolean option3, boolean option4, boolean option5,
            Object extra1, Object extra2, Object extra3) {
        // Only the five flags are logged, space-separated, e.g. "connectionmanager/reset true
        // false false true false"; the objects are not.
        Log.i("connectionmanager/reset " + option1 + " " + option2 + " " + option3 + " " + option4 + " " + option5);
    }
}
