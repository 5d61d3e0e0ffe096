package app.cache;

import java.util.HashMap;
import java.util.Map;

/** The last presence and typing state seen for each chat address. */
public class ChatStateCleaner {

    public final StateCache presenceCache = new StateCache();
    public final StateCache typingCache = new StateCache();

    public static class StateCache {

        final Map<JabberId, Object> states = new HashMap<>();

        /**
         * Each cache locks only itself; clearing a jid here leaves the other cache untouched.
         */
        public synchronized void clear(JabberId jid) {
            states.remove(jid);
        }
    }
}
