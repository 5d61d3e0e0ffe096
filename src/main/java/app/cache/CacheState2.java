/*
 * Mutable state of LabelCache: atomic lookup and miss counters, a concurrent id-to-Label map, and
 * a loaded flag that invalidate resets.
 */
package app.cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class CacheState2 {
    public AtomicInteger lookupCount = new AtomicInteger();
    public AtomicInteger missCount = new AtomicInteger();
    public final Map labelsById = new ConcurrentHashMap<>();
    public boolean loaded;
}
