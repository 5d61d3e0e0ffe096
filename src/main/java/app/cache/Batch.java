/*
 * Shared singleton holding a raw item list; clear empties it while holding the list's own monitor.
 */
package app.cache;

import java.util.ArrayList;
import java.util.List;

public class Batch {
    public static final Batch INSTANCE = new Batch();

    public final List items = new ArrayList<>();

    public void clear() {
        synchronized (this.items) {
            this.items.size();
            this.items.clear();
        }
    }
}
