/*
 * Tests for telemetry recorded through an AnalyticsManager backed by an AnalyticsHandlerThread,
 * with every event appended to analytics.events in order. Message stats events can be read right
 * after recordMessageStats, while the receipt event appears only after the handler thread runs.
 * drainAnalyticsThread waits for that work before the tests read later events. The other tests
 * call MessageStatsLogger's static mappers, check the two log lines from MediaStateLogTask, and
 * run AdIdReportTask with advertising off and then on.
 */
package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.zentelio.Me;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Telemetry: message stats and forwarded receipts, media storage state, the ad-id report. */
@RunWith(RobolectricTestRunner.class)
public class TelemetryTest {
    final AnalyticsManager analytics = new AnalyticsManager(new AnalyticsHandlerThread());

    Protocol message(String chat, int flags) {
        Protocol protocol = new Protocol(new JidHolder(JabberId.fromString(chat), false, "id1"), null, "hi");
        protocol.flags = flags;
        return protocol;
    }

    /**
     * The latch countdown is queued behind work posted earlier, and the handler runs posts in
     * order, so that work has finished once the latch opens. The 5-second wait fails the test if
     * the thread is stuck.
     */
    void drainAnalyticsThread() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        analytics.handlerThread.handler.post(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void forwardedMessageLogsStatsAndPostsReceipt() throws Exception {
        MeManager meManager = new MeManager();
        meManager.me = new Me();
        // Country code 44 differs from the chat's number, which starts with 1, so the message
        // counts as foreign.
        meManager.me.cc = "44";
        MessageStatsLogger logger = new MessageStatsLogger(ApplicationState.getInstance(), meManager, analytics);
        Protocol protocol = message("15550100@s.whatsapp.net", 1);
        protocol.mediaType = 2;
        protocol.mediaOrigin = 1;
        protocol.forwardingScore = 4;
        // Media type 2 with origin 1 is reported as 5, whereas the mapper gives 4 for type 2 with
        // origin 0.
        logger.recordMessageStats(protocol, 3, 3, 250L, true);
        MessageStatsEvent stats = (MessageStatsEvent) analytics.events.get(0);
        assertEquals(5, stats.mediaType);
        assertEquals(Integer.valueOf(1), stats.messageDirection);
        assertTrue(stats.isRetry);
        assertTrue(stats.isForeign);
        assertTrue(stats.isForwarded);
        assertEquals(Long.valueOf(2), stats.additionalCount);
        drainAnalyticsThread();
        // The receipt is posted only after the drain. A forwarding score of 4 sets both at-least
        // flags but not frequentlyForwarded.
        ReceiptStatsEvent receipt = (ReceiptStatsEvent) analytics.events.get(1);
        assertFalse(receipt.frequentlyForwarded);
        assertTrue(receipt.forwardScoreAtLeast3);
        assertTrue(receipt.forwardScoreAtLeast4);
        assertTrue(receipt.isForeign);

        // A null message records nothing, which is why the group message's event is at index 2.
        logger.recordMessageStats(null, 0, 1, 0, false);
        logger.recordMessageStats(message("1-2@g.us", 0), 0, 1, 0, false);
        MessageStatsEvent group = (MessageStatsEvent) analytics.events.get(2);
        // A group chat reports direction 2 and leaves foreign and additional count unset.
        assertEquals(Integer.valueOf(2), group.messageDirection);
        assertNull(group.isForeign);
        assertNull(group.additionalCount);
        FileProtocol photo = new FileProtocol(new JidHolder(JabberId.fromString("1-2@g.us"), true, "p"), null, "caption");
        logger.recordMessageStats(photo, 0, 1, 0, false);
        assertTrue(((MessageStatsEvent) analytics.events.get(3)).hasCaption);
        MediaMessageProtocol media = new MediaMessageProtocol(photo.key, null, null);
        media.mediaStatus = new MediaStatus();
        media.mediaStatus.transferred = true;
        logger.recordMessageStats(media, 0, 1, 0, false);
        assertTrue(((MessageStatsEvent) analytics.events.get(4)).mediaTransferred);
        drainAnalyticsThread();
        // There are 4 stats events and 1 receipt; only the forwarded message posted a receipt.
        assertEquals(5, analytics.events.size());
    }

    @Test
    public void mappersAndForeignRule() {
        // Unknown byte 42 maps to 9 or 1 depending on the boolean argument.
        assertEquals(4, MessageStatsLogger.toAnalyticsMediaType((byte) 2, 0, false));
        assertEquals(9, MessageStatsLogger.toAnalyticsMediaType((byte) 42, 0, true));
        assertEquals(1, MessageStatsLogger.toAnalyticsMediaType((byte) 42, 0, false));
        assertEquals(12, MessageStatsLogger.toAnalyticsStatus(0, true));
        assertEquals(3, MessageStatsLogger.getChatType(message("status@broadcast", 0)));
        Protocol broadcast = message("status@broadcast", 0);
        // The status broadcast chat reports direction 4, or 3 once sentViaBroadcast is set.
        assertEquals(4, MessageStatsLogger.getMessageDirection(broadcast));
        broadcast.sentViaBroadcast = true;
        assertEquals(3, MessageStatsLogger.getMessageDirection(broadcast));
        MeManager meManager = new MeManager();
        JidHolder key = new JidHolder(JabberId.fromString("4420@s.whatsapp.net"), false, "x");
        // The foreign check returns null while no own profile is set or the key has no jid. A
        // matching 44 prefix gives false.
        assertNull(MessageStatsLogger.isForeignJid(meManager, key));
        meManager.me = new Me();
        meManager.me.cc = "44";
        assertFalse(MessageStatsLogger.isForeignJid(meManager, key));
        assertNull(MessageStatsLogger.isForeignJid(meManager, new JidHolder(null, false, "x")));
    }

    @Test
    public void mediaStateLogTaskLogsBothStorages() {
        ShadowLog.clear();
        new MediaStateLogTask(new MediaStateManager()).run();
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        // The internal-storage line comes second to last and has no space after the colons. The
        // external-storage line comes last and has one.
        assertTrue(logs.get(logs.size() - 2).msg.matches(".*/internal-storage available:[0-9,]+ total:[0-9,]+"));
        assertTrue(logs.get(logs.size() - 1).msg.matches(".*/external-storage available: [0-9,]+ total: [0-9,]+"));
    }

    @Test
    public void adIdReportEndsWithTheFlagSetAndNothingSent() {
        Coordinator coordinator = new Coordinator();
        SharedPreferences prefs = coordinator.services.prefs.preferences;
        List<Object> sent = coordinator.services.messageSender.events;
        int before = sent.size();
        // The flag is written while holding the AppConfig class lock.
        synchronized (AppConfig.class) {
            AppConfig.advertisingEnabled = false;
        }
        new AdIdReportTask(coordinator).run();
        // With advertising off, the run sets no done flag.
        assertFalse(prefs.contains("pref_wam_advertisement_id_reporting_done"));
        synchronized (AppConfig.class) {
            AppConfig.advertisingEnabled = true;
        }
        new AdIdReportTask(coordinator).run();
        // With advertising on, the run sets the done flag, and in neither run is anything sent.
        assertTrue(prefs.getBoolean("pref_wam_advertisement_id_reporting_done", false));
        assertEquals(before, sent.size());
    }
}
