/*
 * Caches labels by id in front of the labels table. getLabel reads the shared map first and, on a
 * miss, loads one row through a database session and stores it, counting every lookup and every
 * miss. invalidate sets each cached label's cachedValue to -1 and clears the loaded flag without
 * dropping entries. getInstance runs the bootstrap steps and builds one shared instance.
 */
package app.cache;

import android.database.Cursor;

import java.util.Collections;

public class LabelCache {

    public static volatile LabelCache instance;
    public final DatabaseHelper database;

    public final CacheState2 state;

    public LabelCache(DatabaseHelper database) {
        Collections.synchronizedMap(new LruMap<>(200));
        this.state = new CacheState2();
        this.database = database;
    }

    /**
     * Double-checked locking on the volatile field runs the setup calls and construction once;
     * later calls return without locking.
     */
    public static LabelCache getInstance() {
        if (instance == null) {
            synchronized (LabelCache.class) {
                if (instance == null) {
                    Bootstrap.initialize();
                    Assertions.verify(Defaults.DEFAULT);
                    KeyedCache.setUp();
                    DatabaseHelper db =
                            DatabaseHelper.getInstance();
                    Initializer.run();
                    instance = new LabelCache(db);
                }
            }
        }
        return instance;
    }

    /**
     * Returns null when no row has this id, and drops any cached entry for it. A found row yields
     * a Label built from _id and label_name only.
     */
    public Label getLabel(long id) {
        Label current = (Label) state.labelsById.get(id);

        state.lookupCount.incrementAndGet();

        if (current == null) {
            state.missCount.incrementAndGet();
            String idString = String.valueOf(id);

            DatabaseSession session = database.openSession();
            try {
                String sql = "SELECT _id, label_name, predefined_id, color_id FROM labels WHERE _id=?";
                String[] args = {idString};

                Cursor cursor = session.connection.rawQuery(sql, args);

                try {
                    if (cursor.moveToNext()) {

                        String name = cursor.getString(1);

                        long predefinedId = 0;
                        boolean hasPredefined = !cursor.isNull(2);
                        if (hasPredefined) {
                            predefinedId = cursor.getLong(2);
                        }

                        int color = cursor.getInt(3);

                        current = new Label(id, name);
                        state.labelsById.put(id, current);
                    } else {
                        // No row — ensure no stale entry
                        state.labelsById.remove(id);
                    }
                } finally {
                    // The cursor closes before the session in the outer finally, even if reading
                    // the row throws.
                    cursor.close();
                }
            } finally {
                session.close();
            }
        }

        return current;
    }

    public void invalidate() {
        // Entries stay in the map, so getLabel still returns them afterwards.
        synchronized (state) {
            for (Object label : state.labelsById.values()) {
                ((Label) label).cachedValue = -1;
            }
            state.loaded = false;
        }
    }
}
