/*
 * Tests how the contact QR activity requests, stores, shows and revokes its code. Each test opens
 * the activity, then simulates the connection's reply by running a ContactQrStatusRunnable against
 * the activity's current codeRequest holder. The stored code reaches the screen only after a
 * half-second delay, so the main looper's clock is advanced by hand. Dialogs are answered through
 * the buttons of the latest AlertDialog.
 */
package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.zentelio.R;
import com.zentelio.qrcode.contactqr.ContactQrActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ContactQrCodeTest {
    /**
     * Code value used as the connection's answer in the success cases.
     */
    static final String CODE = "https://example.com/qr/NEW42";
    ContactQrActivity activity;
    SharedPreferences preferences;

    @Before
    public void open() {
        // The looper is idled after setup so work posted during start-up has run before each test
        // begins.
        activity = Robolectric.buildActivity(ContactQrActivity.class).setup().get();
        idle();
        preferences = PreferenceManager.getDefaultSharedPreferences(activity);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // The connection answers the pending code request
    void answer(String code, int status) {
        // Running the runnable stores the answer at once; idling 500 ms then lets the delayed
        // display step run.
        new ContactQrStatusRunnable(activity.codeRequest, code, status).run();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    static void click(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        idle();
    }

    static String message() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return shadowOf(dialog).getMessage().toString();
    }

    @Test
    public void codeAnswerIsStoredAndShownAfterHalfASecond() {
        activity.refreshCode(false);
        // The code is saved to preferences immediately. requestPending stays true at 400 ms and
        // clears only after the full 500 ms, at which point the code is shown.
        new ContactQrStatusRunnable(activity.codeRequest, CODE, 1).run();
        assertEquals(CODE, preferences.getString("contact_qr_code", null));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertTrue(activity.requestPending);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertFalse(activity.requestPending);
        assertEquals(CODE, activity.qrCode);
        assertEquals(CODE, ((TextView) activity.findViewById(R.id.contact_qr_code)).getText().toString());
    }

    @Test
    public void answerWithoutCodeWarnsOrOffersToTryAgain() {
        // A reply with status 0 and no code shows the no-internet toast and keeps the stored code
        // "old".
        preferences.edit().putString("contact_qr_code", "old").commit();
        answer(null, 0);
        assertEquals(activity.getString(R.string.no_internet_message), ShadowToast.getTextOfLatestToast());
        assertEquals("old", preferences.getString("contact_qr_code", null));
        activity.refreshCode(false);
        // After a refresh, a reply with status 3 and no code removes the stored code and offers to
        // try again.
        answer(null, 3);
        assertNull(preferences.getString("contact_qr_code", null));
        assertEquals(activity.getString(R.string.contact_qr_try_again), message());
        // Retrying replaces the codeRequest holder with a new one and sets requestPending without
        // entering revoke mode; answering the negative button of the next offer finishes the
        // activity.
        ContactQrStateHolder first = activity.codeRequest;
        click(DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.requestPending);
        assertFalse(activity.revoking);
        assertNotSame(first, activity.codeRequest);
        answer(null, 3);
        click(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void revokeAsksThenResetsTheCode() {
        answer(CODE, 1);
        // Revoking first asks a question. Confirming sets revoking, and a status-3 reply without a
        // code then shows the failure message.
        activity.findViewById(R.id.contact_qr_revoke).performClick();
        idle();
        assertEquals(activity.getString(R.string.contact_qr_revoke_question), message());
        click(DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.revoking);
        answer(null, 3);
        assertEquals(activity.getString(R.string.contact_qr_revoke_failure), message());
        // refreshCode(true), answered with a new code and status 1, shows the success message and
        // hands the new code to myCodeFragment.
        activity.refreshCode(true);
        answer("https://example.com/qr/RESET7", 1);
        assertEquals(activity.getString(R.string.contact_qr_revoke_success), message());
        assertEquals("https://example.com/qr/RESET7", activity.myCodeFragment.qrCode);
    }
}
