package app.cache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** The contacts waiting for a sync, the synced lists and the ids that are current. */
public class ContactSyncState {

    private final Map<Object, Object> entries = new LinkedHashMap<>();
    public final SyncStore syncStore = new SyncStore();
    public final StateManager stateManager = new StateManager();
    public final Config config = new Config();

    public Map<Object, Object> getEntries() {
        // The live map, not a copy, with no lock around it.
        return entries;
    }

    public static class SyncStore {

        final List<List<Object>> synced = new ArrayList<>();

        public synchronized void sync(List<Object> ids) {
            // Kept as passed, so later changes to the caller's list show here.
            synced.add(ids);
        }
    }

    public static class StateManager {

        // The current ids become the given ones
        public synchronized void update(Set<Object> currentIds, Collection<Object> ids) {
            // Clear then add under this manager's lock only; a reader not taking it may see the
            // set empty in between.
            currentIds.clear();
            currentIds.addAll(ids);
        }
    }

    public static class Config {

        public final Set<Object> currentIds = new HashSet<>();
    }
}
