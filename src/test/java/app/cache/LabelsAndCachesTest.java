/*
 * Exercises a set of small cache and callback classes against Robolectric's Android runtime. The
 * classes are a label cache over a real SQLite database, a transaction listener that evicts a
 * cache key on rollback, a session refresher that posts its work to the main looper, a cleanup
 * task that removes one chat's messages, and two holders of expiring callbacks. Several of these
 * classes are singletons, so tests reset their static instances or clear their shared queues
 * before use. Work posted to the main looper shows up only after the looper is idled, so each
 * check of such work comes after an idle.
 */
package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import com.whatsapp.jid.UserJid;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Labels from the database, transaction rollback, session refresh, protocol cleanup, jid dispatch, expiring callbacks. */
@RunWith(RobolectricTestRunner.class)
public class LabelsAndCachesTest {
    /**
     * Two fixed user jids used as distinct keys, so that one user's data can be checked as
     * untouched.
     */
    static final UserJid ANN = UserJid.getNullable("15550100@s.whatsapp.net");
    static final UserJid BOB = UserJid.getNullable("15550101@s.whatsapp.net");

    /**
     * Drops both singletons so the next getInstance calls build a new helper and an empty cache
     * instead of keeping state left by an earlier test.
     */
    static SQLiteDatabase freshDatabase() {
        LabelCache.instance = null;
        DatabaseHelper.instance = null;
        return DatabaseHelper.getInstance().getWritableDatabase();
    }

    /**
     * Returns the row id SQLite assigns, or -1 if the insert fails; the color id is fixed because
     * no test reads it.
     */
    static long insertLabel(SQLiteDatabase db, String name) {
        ContentValues values = new ContentValues();
        values.put("label_name", name);
        values.put("color_id", 3);
        return db.insert("labels", null, values);
    }

    @Test
    public void labelCacheLoadsCachesCountsAndInvalidates() {
        long id = insertLabel(freshDatabase(), "Work");
        LabelCache cache = LabelCache.getInstance();
        Label label = cache.getLabel(id);
        assertEquals("Work", label.name);
        assertEquals(id, label.id);
        // The second lookup returns the same object, so a repeat lookup is served from memory.
        assertSame(label, cache.getLabel(id));
        assertNull(cache.getLabel(id + 100));
        // Three getLabel calls count as three lookups. The first lookup of id and the lookup of
        // the absent id+100 both miss, and the repeat hits, giving two misses.
        assertEquals(3, cache.state.lookupCount.get());
        assertEquals(2, cache.state.missCount.get());
        // Marks the label and the cache as loaded so that invalidate can be seen resetting both:
        // the cached value goes back to -1 and the loaded flag to false.
        label.cachedValue = 5;
        cache.state.loaded = true;
        cache.invalidate();
        assertEquals(-1, label.cachedValue);
        assertFalse(cache.state.loaded);
    }

    @Test
    public void rollbackDropsTheTransactionsCacheEntry() {
        SQLiteDatabase db = freshDatabase();
        KeyedCache cache = new KeyedCache();
        Transaction tx = new Transaction(cache, "labels", 1);
        // The entry is stored under the transaction's own key, which is the key the listener
        // removes on rollback.
        cache.entries.put(tx.buildKey(), "pending");
        AtomicBoolean active = new AtomicBoolean(true);
        db.beginTransactionWithListener(new RollbackListener(tx, active));
        insertLabel(db, "Lost");
        // Marking the transaction successful makes endTransaction commit, so the listener leaves
        // the flag set and the entry in place.
        db.setTransactionSuccessful();
        db.endTransaction();
        assertTrue(active.get());
        assertEquals(1, cache.entries.size());
        // The same work without setTransactionSuccessful makes endTransaction roll back, so the
        // listener clears the flag and drops the entry.
        db.beginTransactionWithListener(new RollbackListener(tx, active));
        insertLabel(db, "Lost");
        db.endTransaction();
        assertFalse(active.get());
        assertTrue(cache.entries.isEmpty());
    }

    @Test
    public void sessionRefresherSchedulesOnlyOnChange() {
        // The session store is a singleton shared with other tests, so its pending set is emptied
        // first.
        SessionStore.getInstance().pending.clear();
        SessionRefresher refresher = SessionRefresher.getInstance();
        refresher.updateSession(ANN, new byte[] {1, 2}, 0, 7);
        // The update is posted to the main looper, so ANN reaches the store's pending set, and the
        // record gets id 7, only after this idle.
        shadowOf(Looper.getMainLooper()).idle();
        // remove both checks for ANN and clears it, so the emptiness check below sees only what
        // the second update queues.
        assertTrue(SessionStore.getInstance().pending.remove(ANN));
        SessionRecord record = refresher.sessionCache.getRecord(ANN);
        assertEquals(7, record.id);
        // same serial: only the id is refreshed, and it is unchanged
        refresher.updateSession(ANN, new byte[] {9}, record.serial, 7);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(SessionStore.getInstance().pending.isEmpty());
        assertTrue(Arrays.equals(new byte[] {1, 2}, record.payload));
        // Only the id changes here, from 7 to 8, and that is enough to update the record in place
        // and queue ANN again.
        refresher.updateSession(ANN, null, 0, 8);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(8, record.id);
        assertTrue(SessionStore.getInstance().pending.contains(ANN));
    }

    static Protocol message(UserJid chat) {
        return new Protocol(new JidHolder(chat, false, "m"), chat, "hi");
    }

    @Test
    public void protocolCleanupRemovesTheJidsMessagesAndReportsThem() {
        ContactCoordinator coordinator = new ContactCoordinator();
        ProtocolServiceWrapper store = coordinator.protocolManager;
        // Two messages for ANN and one for BOB go into both the chat store and the protocol store,
        // so the cleanup can be checked on each store.
        List<Protocol> annMessages = Arrays.asList(message(ANN), message(ANN));
        Protocol bobMessage = message(BOB);
        for (Protocol p : Arrays.asList(annMessages.get(0), annMessages.get(1), bobMessage)) {
            store.chatStore.insert(p);
            store.protocolStore.add(p);
        }
        List<ProtocolEvent> events = new ArrayList<>();
        store.listeners.add(events::add);
        // Runs on the test thread. The removals show at once, but the event is seen only after the
        // looper idles.
        new ProtocolCleanupTask(coordinator, ANN).run();
        assertEquals(Collections.singleton(bobMessage), store.protocolStore.protocols);
        assertTrue(store.chatStore.getRows(ANN).isEmpty());
        assertEquals(1, store.chatStore.getRows(BOB).size());
        shadowOf(Looper.getMainLooper()).idle();
        // The single reported event lists exactly ANN's two messages, in insert order.
        assertEquals(annMessages, events.get(0).protocols);
    }

    @Test
    public void jidDispatchTaskHandsTheJidToTheSessionStore() {
        // Running the task queues BOB in the shared session store.
        new JidDispatchTask(new Coordinator(), BOB).run();
        assertTrue(SessionStore.getInstance().pending.contains(BOB));
    }

    @Test
    public void callbackSetRemovesOnlyExpired() {
        CallbackSet set = new CallbackSet();
        // The callback returning false stays, and both callbacks returning true are removed.
        ExpiringCallback live = () -> false;
        set.add(live);
        set.add(() -> true);
        set.add(() -> true);
        set.removeExpired();
        assertEquals(Collections.singleton(live), set.callbacks);
    }

    @Test
    public void frameWatcherStampsEachFrame() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameWatcher watcher = new FrameWatcher(activity.getWindow());
        List<Long> frames = new ArrayList<>();
        watcher.listeners.add((FrameListener) frames::add);
        assertFalse(watcher.frameCallback.isExpired());
        // Zeroing the stamp lets the next assertion check the value that the pre-draw pass writes
        // and hands to the listener.
        watcher.lastFrameTime = 0;
        activity.getWindow().getDecorView().getViewTreeObserver().dispatchOnPreDraw();
        assertEquals(1, frames.size());
        assertEquals(watcher.lastFrameTime, (long) frames.get(0));
        // With no listeners left, the frame callback reports itself expired.
        watcher.listeners.clear();
        assertTrue(watcher.frameCallback.isExpired());
    }
}
