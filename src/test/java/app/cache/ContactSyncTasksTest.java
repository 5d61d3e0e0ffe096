/*
 * Unit tests for the tasks and runnables around contact syncing and lookup. Each one is built
 * directly around a coordinator, handler, loader or state object and run on the test thread. Work
 * a task posts to the main thread becomes visible only after the main looper is idled, which lets
 * tests check the state both before and after the post. The jid and contact helpers are shared,
 * and ContactPickerTest imports jid.
 */
package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.whatsapp.jid.UserJid;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/** The contact sync tasks, the lookup loader's runnables and the retry limit. */
@RunWith(RobolectricTestRunner.class)
public class ContactSyncTasksTest {

    /**
     * Appends the user server suffix to the number, giving the full jid string that other tests
     * compare against.
     */
    static UserJid jid(String number) {
        return UserJid.of(JabberId.fromString(number + "@s.whatsapp.net"));
    }

    /**
     * The number is also parsed as the contact's long id, so it must be all digits.
     */
    static ContactInfo contact(String number) {
        ContactInfo info = new ContactInfo();
        info.jid = jid(number);
        info.id = Long.parseLong(number);
        return info;
    }

    @Test
    public void resetStatsClearsTheTimesThenStartsAFullBackgroundSync() throws Exception {
        List<Object> calls = new ArrayList<>();
        ContactCoordinator coordinator = new ContactCoordinator();
        StatsRecorder stats = coordinator.statsStore;
        // Seven timestamps are set to 5 so that resetting them is visible.
        stats.lastSeen = stats.lastSync = stats.lastConnect = stats.lastNotify = stats.lastRequest = stats.lastPing = stats.lastAck = 5;
        coordinator.syncManager = new SyncManagerWrapper() {
            @Override
            public void sync(SyncType type, boolean a, boolean b, boolean c, boolean d, boolean e, boolean f, boolean g, boolean h) {
                // lastAck is captured at call time, which shows the reset had already set it to -1
                // when the sync started.
                calls.add(List.of(type, a, b, c, d, e, f, g, h, stats.lastAck));
            }
        };
        new ResetStatsTask(coordinator).run();
        // The sync call arrives from another thread, so the test polls up to 500 times at 20 ms
        // each, about 10 seconds, until one is recorded.
        for (int i = 0; i < 500 && calls.isEmpty(); i++) {
            Thread.sleep(20);
        }
        assertEquals(List.of(List.of(SyncType.BACKGROUND_FULL, false, true, true, true, true, false, true, true, -1L)), calls);
        assertEquals(List.of(-1L, -1L, -1L, -1L, -1L, -1L), List.of(stats.lastSeen, stats.lastSync, stats.lastConnect, stats.lastNotify, stats.lastRequest, stats.lastPing));
    }

    @Test
    public void refreshStoresTheContactClearsItsStateAndPostsTheAdd() {
        ContactCoordinator coordinator = new ContactCoordinator();
        ContactInfo info = contact("111");
        // A nonzero lastUpdated shows that the refresh sets it back to 0.
        info.lastUpdated = 99;
        coordinator.chatStateCleaner.presenceCache.states.put(info.jid, "available");
        coordinator.chatStateCleaner.typingCache.states.put(info.jid, "composing");
        // The refresh stores the contact in the database and cache and clears its presence and
        // typing states right away. The add is posted, so nothing is notified until the main
        // looper is idled.
        new ContactRefreshTask(coordinator, info, (UserJid) info.jid).run();
        assertEquals(0, info.lastUpdated);
        assertSame(info, coordinator.contactsManager.database.getContact(info.jid));
        assertSame(info, coordinator.contactsManager.cache.map.get(info.jid));
        assertTrue(coordinator.chatStateCleaner.presenceCache.states.isEmpty());
        assertTrue(coordinator.chatStateCleaner.typingCache.states.isEmpty());
        assertTrue(coordinator.notifier.notified.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        // The posted add: a new contact is announced, one seen before goes to the chat list
        assertEquals(List.of(info.jid), coordinator.notifier.notified);
        assertSame(info, coordinator.contactCache.contacts.get(info.jid));
        // Running the add a second time does not announce the contact again, and its jid enters
        // the user store. The remove task then takes it out.
        new ContactAddTask(coordinator, info, (UserJid) info.jid).run();
        assertEquals(1, coordinator.notifier.notified.size());
        assertEquals(Set.of(info.jid), coordinator.userStore.jids);
        new ContactRemoveTask(coordinator, (UserJid) info.jid).run();
        assertTrue(coordinator.userStore.jids.isEmpty());
    }

    @Test
    public void updateWritesTheNameDropsTheCachedCopyAndPostsTheSessionDispatch() {
        Coordinator coordinator = new Coordinator();
        ContactInfo info = contact("222");
        coordinator.contactsManager.database.insertContact(info);
        coordinator.contactsManager.cache.add(info);
        // The update sets the push name and lastUpdated on the stored object, drops the cached
        // copy and records the status. The session dispatch is posted, so the jid becomes pending
        // only after idling.
        new ContactUpdateTask(coordinator, (UserJid) info.jid, 1234L, "Ana", "Hey there").run();
        assertEquals("Ana", info.pushName);
        assertEquals(1234L, info.lastUpdated);
        assertNull(coordinator.contactsManager.cache.map.get(info.jid));
        assertEquals("Hey there", coordinator.statusUpdater.statuses.get(info.jid));
        assertFalse(coordinator.sessionStore.pending.contains(info.jid));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(coordinator.sessionStore.pending.contains(info.jid));
    }

    @Test
    public void contactInfoTask2AddsTheContactThenDispatchesItsSession() {
        // SessionStore is a singleton, so the pending jid stays visible to later tests in the same
        // process.
        ContactInfoHandler handler = new ContactInfoHandler(new ContactRepoWrapper(), SessionStore.getInstance());
        ContactInfo info = contact("333");
        new ContactInfoTask2(handler, info, (UserJid) info.jid).run();
        assertSame(info, handler.contactRepo.contacts.get(info.jid));
        assertTrue(SessionStore.getInstance().pending.contains(info.jid));
    }

    @Test
    public void contactsSyncSendsTheEntriesAndMakesThemCurrent() {
        // Both entries are sent as a single batch of keys, and the current ids are replaced by
        // those keys, dropping "old".
        ContactSyncState state = new ContactSyncState();
        state.getEntries().put("a", 1);
        state.getEntries().put("b", 2);
        state.config.currentIds.add("old");
        new ContactsSyncRunnable(new ContactSyncHost(state)).run();
        assertEquals(List.of(List.of("a", "b")), state.syncStore.synced);
        assertEquals(Set.of("a", "b"), state.config.currentIds);
    }

    @Test
    public void retryLimitFollowsTheConfiguredThreshold() {
        // Pairs of configured threshold and expected limit. The cases show values kept within 1 to
        // 3: 5 gives 3, 2 gives 2, and 0 and -1 give 1.
        int[][] cases = {{5, 3}, {3, 3}, {2, 2}, {1, 1}, {0, 1}, {-1, 1}};
        for (int[] c : cases) {
            AppConfig.threshold = c[0];
            assertEquals(c[1], new RetryCounter(AppConfig.getInstance()).getRetryLimit());
        }
        RetryCounter counter = RetryCounter.getInstance();
        AppConfig.threshold = 2;
        // Setting cachedThreshold to -1 makes the shared instance read the setting again.
        counter.cachedThreshold = -1;
        assertEquals(2, counter.getRetryLimit());
        // Read once: a later change of the setting is not seen
        AppConfig.threshold = 3;
        assertEquals(2, counter.getRetryLimit());
        // getInstance keeps returning the same counter.
        assertSame(counter, RetryCounter.getInstance());
    }

    @Test
    public void lookupResultLoadsSavesAndHandsOnTheContact() throws Exception {
        ContactLoader loader = new ContactLoader(new ContactObservers());
        ContactLookupResult result = new ContactLookupResult();
        result.status = 0;
        result.jid = jid("444");
        result.contactName = "Bo";
        // A cancelled loader ignores the result and keeps no lookupResult.
        loader.cancelled = true;
        new ContactLookupRunnable(new ContactLookupHolder(loader), result).run();
        assertNull(loader.lookupResult);
        loader.cancelled = false;
        // Once not cancelled, the result is kept and a contact task is started. Waiting on its
        // future and then idling the main looper delivers the contact, saved under contactName,
        // stored, and reported once to the observers.
        new ContactLookupRunnable(new ContactLookupHolder(loader), result).run();
        assertSame(result, loader.lookupResult);
        loader.contactTask.future.get();
        shadowOf(Looper.getMainLooper()).idle();
        ContactInfo info = loader.contact;
        assertEquals("Bo", info.savedName);
        assertSame(info, loader.contactStore.getContact(result.jid));
        assertEquals(List.of(info), loader.contactObservers.updated);
        ContactRequest request = new ContactRequest();
        // The load runnable records the request and pairs it with the last lookup result.
        new ContactLoadRunnable(loader, request).run();
        assertSame(request, loader.lastRequest);
        assertSame(result, loader.lastRequestResult);
    }

    @Test
    public void lookupWithoutAnAccountEndsWithNoContact() {
        ContactLoader loader = new ContactLoader(new ContactObservers());
        ContactLookupResult none = new ContactLookupResult();
        // A default result, with status 0 and no jid, marks the loader loaded with no contact.
        // Status 1 without a jid also marks it loaded and starts no contact task.
        new ContactLookupRunnable(new ContactLookupHolder(loader), none).run();
        assertTrue(loader.loaded);
        assertNull(loader.contact);
        ContactLookupResult noJid = new ContactLookupResult();
        noJid.status = 1;
        loader.loaded = false;
        new ContactLookupRunnable(new ContactLookupHolder(loader), noJid).run();
        assertTrue(loader.loaded);
        assertNull(loader.contactTask);
    }
}
