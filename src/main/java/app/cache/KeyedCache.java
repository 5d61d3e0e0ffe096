package app.cache;

import java.util.HashMap;
import java.util.Map;

/**
 * Entries kept by key for the open database transactions, guarded by lock.
 */
public class KeyedCache {
    public static volatile KeyedCache instance;

    public final Object lock = new Object();
    public final Map<String, Object> entries = new HashMap<>();

    /**
     * Synchronized, so two first callers cannot both see null and make two instances.
     */
    public static synchronized void setUp() {
        if (instance == null) {
            instance = new KeyedCache();
        }
    }
}
