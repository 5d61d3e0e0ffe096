package app.cache;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A map that keeps at most maxSize entries and drops the least recently used one beyond that.
 */
public class LruMap<K, V> extends LinkedHashMap<K, V> {
    private final int maxSize;

    public LruMap(int maxSize) {
        // true orders entries by access, so a get also counts as use.
        super(16, 0.75f, true);
        this.maxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        // Checked after each insert, so one put drops at most one entry.
        return size() > maxSize;
    }
}
