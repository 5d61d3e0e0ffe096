/*
 * Tests call features around the call screen and the call layer. callScreen builds a call activity
 * with a fresh session whose handler queues work in callThread instead of running it. It then sets
 * the call state and a result intent carrying a contact or none, and asks the host to end the
 * call, so each test decides when the queued work runs. The remaining tests cover the
 * incoming-call ack, participant parcels, the startup log task, network medium and MTU reporting,
 * and keep-screen-on driven by the battery level.
 */
package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Parcel;
import android.view.View;

import com.whatsapp.jid.DeviceJid;
import com.whatsapp.voipcalling.CallInfo;
import com.whatsapp.voipcalling.Voip;
import com.whatsapp.voipcalling.VoipActivity;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/** Calls: the call screen's delegate, call acks and participant parcels, startup, network medium, battery. */
@RunWith(RobolectricTestRunner.class)
public class CallsTest {
    /**
     * Work that the call handler posts collects here in order and runs only when a test calls run
     * on it.
     */
    final List<Runnable> callThread = new ArrayList<>();
    final Context app = RuntimeEnvironment.getApplication();

    VoipActivity callScreen(Voip.CallState state, String contact) {
        VoipActivity screen = Robolectric.buildActivity(VoipActivity.class).setup().get();
        // The new session is also made the shared instance, which the first test expects to be
        // cleared once the call ends.
        CallSession.instance = screen.callSession = new CallSession();
        screen.callSession.callHandler = new CallHandler(callThread::add);
        screen.callInfo = new CallInfo();
        screen.callInfo.callState = state;
        // A null contact passes a null intent, one of the cases in which no call work should be
        // queued.
        screen.host.setResultIntent(contact == null ? null : new Intent().putExtra("contact", contact));
        screen.host.endCallForContact();
        return screen;
    }

    @Test
    public void callScreenEndsTheCallForTheKeptContact() throws Exception {
        VoipActivity screen = callScreen(Voip.CallState.ACTIVE, "123@s.whatsapp.net");
        // The screen keeps no result intent and is not finishing. It only marks itself as ending
        // and leaves the end of the call to the queued work.
        assertNull(shadowOf(screen).getResultIntent());
        assertTrue(screen.ending);
        assertFalse(screen.isFinishing());
        callThread.get(0).run();
        assertEquals("123@s.whatsapp.net", Voip.lastEndedPeer);
        // the notify task ends the session on its background thread
        assertTrue(screen.callSession.backgroundExecutor.awaitTermination(5, TimeUnit.SECONDS));
        assertNull(CallSession.instance);
    }

    @Test
    public void callScreenQueuesNothingWithoutCallOrUserContact() {
        // The first case still marks the screen as ending, and none of the three cases queues any
        // work.
        assertTrue(callScreen(Voip.CallState.NONE, "123@s.whatsapp.net").ending);
        callScreen(Voip.CallState.ACTIVE, "1-2@g.us");
        callScreen(Voip.CallState.ACTIVE, null);
        assertTrue(callThread.isEmpty());
    }

    @Test
    public void plainDelegateForwardsToTheActivity() {
        // Outside the call screen, the plain delegate sets RESULT_OK with the given intent and
        // finishes the activity.
        ActivityHost3 activity = Robolectric.buildActivity(ActivityHost3.class).setup().get();
        ActivityHostApi host = new ActivityDelegate(activity);
        Intent result = new Intent();
        host.setResultIntent(result);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertSame(result, shadowOf(activity).getResultIntent());
        host.endCallForContact();
        assertTrue(activity.isFinishing());
    }

    /**
     * The first constructor is expected to throw, so the group-jid line after it is never reached.
     */
    @Test(expected = IllegalArgumentException.class)
    public void callIncomingAckRefusesANonCallJid() {
        new CallIncomingAck(JabberId.fromString("123@s.whatsapp.net"), "c1", 0, false, null);
        new CallIncomingAck(JabberId.fromString("1-2@g.us"), "c1", 0, false, null);
    }

    /**
     * Writes the participant and rewinds the parcel so that a creator reads from its start.
     */
    static Parcel written(CallParticipantBase participant) {
        Parcel parcel = Parcel.obtain();
        participant.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void callParticipantParcelReadsBackInWrittenOrder() {
        CallParticipantBase base = new CallParticipantBase();
        base.type = "offer";
        Parcel jid = Parcel.obtain();
        // The device jid is made by its own creator from a parcel holding just its raw string.
        jid.writeString("123:2@s.whatsapp.net");
        jid.setDataPosition(0);
        DeviceJid device = DeviceJid.CREATOR.createFromParcel(jid);
        // The fields must read back in the order they were written, so the type, device jid, call
        // id, timestamp and duration all survive.
        CallParticipantParcelable back = (CallParticipantParcelable) CallParticipantParcelable.CREATOR
                .createFromParcel(written(new CallParticipantParcelable(base, device, "call-1", 1000L, 42L)));
        assertEquals("offer", back.type);
        assertEquals(device, back.deviceJid);
        assertEquals("call-1", back.callId);
        assertEquals(1000L, back.timestamp);
        assertEquals(42L, back.duration);
        assertEquals("offer", ((CallParticipantBase) new MediaParcelCreator().createFromParcel(written(base))).type);
        try {
            // A null call id is expected to trip an assertion on read. Reaching fail would mean
            // the read completed without one.
            CallParticipantParcelable.CREATOR.createFromParcel(written(new CallParticipantParcelable(base, device, null, 0, 0)));
            fail();
        } catch (AssertionError expected) {
        }
    }

    @Test
    public void startupLogTaskAddsTheParticipant() {
        Coordinator coordinator = new Coordinator();
        CallParticipantBase participant = new CallParticipantBase();
        // Running the task directly, without an executor, adds the participant to the
        // coordinator's call manager list.
        new StartupLogTask(coordinator, participant).run();
        assertEquals(Collections.singletonList(participant), coordinator.callManager.participants);
    }

    void runOn(int type) {
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Sets a connected active network of the given type, then runs the updater once, which is
        // expected to write the medium and MTU into Voip's static fields.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
        new NetworkMediumUpdater(new NetworkStateHolder(new NetworkTypeProvider(app))).run();
    }

    @Test
    public void networkMediumAndSmallestMtuReachVoip() throws Exception {
        // The expected MTUs are the smallest among interfaces that are up, not loopback and not
        // virtual, split by a "wlan" name prefix. MAX_VALUE remains when no interface matched and
        // is mapped to 0 below.
        int wifiMtu = Integer.MAX_VALUE, otherMtu = Integer.MAX_VALUE;
        for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
            if (nif.isUp() && !nif.isLoopback() && !nif.isVirtual()) {
                if (nif.getName().startsWith("wlan")) wifiMtu = Math.min(wifiMtu, nif.getMTU());
                else otherMtu = Math.min(otherMtu, nif.getMTU());
            }
        }
        runOn(ConnectivityManager.TYPE_MOBILE);
        // Mobile is expected to report medium 3 with MTU 0, wifi 2 with the wlan MTU, and ethernet
        // 1 with the other interfaces' MTU.
        assertEquals(3, Voip.networkMedium);
        assertEquals(0, Voip.networkMtu);
        runOn(ConnectivityManager.TYPE_WIFI);
        assertEquals(2, Voip.networkMedium);
        assertEquals(wifiMtu == Integer.MAX_VALUE ? 0 : wifiMtu, Voip.networkMtu);
        runOn(ConnectivityManager.TYPE_ETHERNET);
        assertEquals(1, Voip.networkMedium);
        assertEquals(otherMtu == Integer.MAX_VALUE ? 0 : otherMtu, Voip.networkMtu);
    }

    static BatteryEvent battery(int level) {
        // The scale is 100, so the level passed in is a percentage.
        return new BatteryEvent(new Intent().putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, 100));
    }

    @Test
    public void batteryKeepsTheScreenOnFromLevel16() {
        PopupScreenBase screen = new PopupScreenBase();
        BatteryScreenListener listener = new BatteryScreenListener(screen);
        // The first event arrives before there is a screen view. After the view is set, 16 turns
        // keep-screen-on on and 15 turns it off.
        listener.onBatteryChanged(battery(50));
        screen.screenView = new View(app);
        listener.onBatteryChanged(battery(16));
        assertTrue(screen.screenView.getKeepScreenOn());
        listener.onBatteryChanged(battery(15));
        assertFalse(screen.screenView.getKeepScreenOn());
    }
}
