/*
 * Starts a HomeActivity and hands it to BegalObject.init before each test, then calls the mod's
 * static hooks the way the host does. The hooks read the BegalDevPrivacy, BegalDevBudiman or
 * default preference files, so each test commits the values it needs and asserts on the outcome:
 * the direct chat intent, the read receipt gate BlueTi and BlueTi2 with its pending list, the
 * per-chat privacy dialog, the action bar title, the forward count, the home profile photo and the
 * about and themes entries.
 */
package indo.begaldev.whatsapp.ManualGuide.mod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MenuItem;
import android.widget.CompoundButton;
import android.widget.EditText;

import app.cache.JabberId;
import com.zentelio.Conversation;
import com.zentelio.HomeActivity;
import com.zentelio.JobManager;
import com.zentelio.R;
import com.zentelio.jobqueue.job.SendReadReceiptJob;
import com.zentelio.profile.ProfileInfoActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The mod's hooks as the host calls them after BegalObject.init at start-up. */
@RunWith(RobolectricTestRunner.class)
public class BegalModTest {
    /**
     * One contact jid; its text is also the per-chat switch key and, with _HideRead, _AR,
     * _HideCompose or _msgs appended, the key of its options.
     */
    private static final String CONTACT = "628111@s.whatsapp.net";

    private Application app;
    private HomeActivity home;

    @Before
    public void startUp() {
        app = RuntimeEnvironment.getApplication();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // init runs before every test, so each helper's static context is in place even when a
        // test builds another HomeActivity.
        BegalObject.init(home);
    }

    private SharedPreferences privacy() {
        return app.getSharedPreferences("BegalDevPrivacy", 0);
    }

    @Test
    public void initHandsTheApplicationContextToEveryHelper() {
        // assertSame demands the application object itself, not the HomeActivity passed to init.
        assertSame(app, BegalObject.ctx);
        assertSame(app, BegalPrivacy.pctx);
        assertSame(app, BegalSettings.sContext);
        assertSame(app, BegalDev.nctx);
        assertTrue(BegalSaveStatus.T.isEmpty());
    }

    @Test
    public void directChatTurnsTheNumberIntoAJidAndOpensTheChat() {
        // The first input keeps only its digits and gets the contact suffix, '+62 812 3456' giving
        // 628123456; the second, holding a dash, keeps its text and gets the group suffix @g.us.
        String[][] cases = { { "+62 812 3456", "628123456@s.whatsapp.net" }, { "62812-1600", "62812-1600@g.us" } };
        for (String[] c : cases) {
            // A new RoboMenu each round keeps the item from one case out of the next.
            MenuItem item = BegalObject.BegalDirectChat(new RoboMenu(home));
            assertEquals(R.id.begal_chat, item.getItemId());
            assertEquals("Direct chat", item.getTitle().toString());

            // Selecting begal_chat shows the input dialog whose view is the EditText filled below.
            BegalObject.BegalMenu(home, item);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            ((EditText) shadowOf(dialog).getView()).setText(c[0]);
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // Draining the main looper runs whatever the positive button posted before the started
            // intent is read.
            shadowOf(Looper.getMainLooper()).idle();

            Intent chat = shadowOf(home).getNextStartedActivity();
            assertEquals(Conversation.class.getName(), chat.getComponent().getClassName());
            assertEquals(c[1], chat.getStringExtra("jid"));
        }
    }

    /**
     * Builds a receipt job for jid and ids; the second and fourth constructor arguments are passed
     * as null and 0.
     */
    private static SendReadReceiptJob receipt(String jid, String... ids) {
        return new SendReadReceiptJob(JabberId.fromString(jid), null, ids, 0);
    }

    /**
     * Polls every 50 ms, up to 100 tries or about five seconds, until the stored list equals
     * expected, then returns whatever is stored so a timeout shows the real value in the failed
     * assertion.
     */
    private String pendingOnceMerged(String expected) throws InterruptedException {
        String key = BegalBor.stripJID(CONTACT) + "_msgs";
        for (int i = 0; i < 100 && !expected.equals(privacy().getString(key, "")); i++) Thread.sleep(50);
        return privacy().getString(key, "");
    }

    @Test
    public void readReceiptsAreHeldUntilTheUserRepliesThenQueuedOnce() throws Exception {
        // BlueOnReply together with the contact's own switch makes its receipts wait for a reply.
        privacy().edit().putBoolean("BlueOnReply", true).putBoolean(CONTACT, true).commit();

        // true means the receipt is held, and the pending list becomes the text [m1, m2].
        assertTrue(BegalBor.BlueTi(receipt(CONTACT, "m1", "m2")));
        assertEquals("[m1, m2]", pendingOnceMerged("[m1, m2]"));
        // The group has no switch of its own, so its receipt is not held.
        assertFalse(BegalBor.BlueTi(receipt("1203-1600@g.us", "g1")));

        // After set and controlReadTi for the contact, the newest job in JobManager's list must
        // carry the contact and both held ids in one job.
        BegalBor.set(JabberId.fromString(CONTACT));
        BegalBor.controlReadTi(CONTACT);
        List<SendReadReceiptJob> jobs = JobManager.getInstance().jobs;
        SendReadReceiptJob queued = jobs.get(jobs.size() - 1);
        assertEquals(CONTACT, queued.jid);
        assertEquals(Arrays.asList("m1", "m2"), Arrays.asList(queued.messageIds));

        // The host runs the queued job through the same hook: it passes once, and its ids leave
        // the pending list when the next message is held.
        assertFalse(BegalBor.BlueTi(queued));
        // The pass leaves no m1rpass entry in the privacy file.
        assertFalse(privacy().contains("m1rpass"));
        // The next held message starts a fresh list, [m3], because the queued ids were removed.
        assertTrue(BegalBor.BlueTi(receipt(CONTACT, "m3")));
        assertEquals("[m3]", pendingOnceMerged("[m3]"));
    }

    @Test
    public void aChatsOwnSwitchDecidesItsReadReceiptsOverItsChatType() {
        // Type-wide switches only: BlueTi returns false, while BlueTi2 applies C_HideRead true to
        // the contact and G_HideRead false to the group.
        privacy().edit().putBoolean("C_HideRead", true).putBoolean("G_HideRead", false).commit();
        assertFalse(BegalBor.BlueTi(receipt(CONTACT, "m1")));
        assertTrue(BegalBor.BlueTi2(receipt(CONTACT, "m1")));
        assertFalse(BegalBor.BlueTi2(receipt("1203-1600@g.us", "g1")));

        // Once the contact's own switch is on, its _HideRead false wins over C_HideRead true for
        // BlueTi2, and BlueTi now returns true.
        privacy().edit().putBoolean(CONTACT, true).putBoolean(CONTACT + "_HideRead", false).commit();
        assertTrue(BegalBor.BlueTi(receipt(CONTACT, "m1")));
        assertFalse(BegalBor.BlueTi2(receipt(CONTACT, "m1")));
    }

    @Test
    public void privacyDialogStoresItsSwitchesPerJid() {
        // Type-wide values the dialog copies into the chat's own keys when its master switch is
        // turned on.
        privacy().edit().putBoolean("C_HideRead", true).putBoolean("C_AR", true).commit();
        // The dialog acts on this static jid, so it must be set before the click.
        BegalPrivacy.JID = CONTACT;

        new BegalPrivacyB(home).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        CompoundButton master = dialog.findViewById(R.id.tb);
        CompoundButton hideRead = dialog.findViewById(R.id.tb1);
        CompoundButton hideCompose = dialog.findViewById(R.id.tb3);
        assertFalse(master.isChecked());
        // The option switches stay disabled until the master switch tb is checked.
        assertFalse(hideRead.isEnabled());

        // Checking the master writes the jid key and seeds _HideRead and _AR from C_HideRead and
        // C_AR; _HideCompose is stored false, since the default-true read below returns false.
        master.setChecked(true);
        assertTrue(hideRead.isEnabled());
        assertTrue(hideRead.isChecked());
        assertTrue(privacy().getBoolean(CONTACT, false));
        assertTrue(privacy().getBoolean(CONTACT + "_HideRead", false));
        assertTrue(privacy().getBoolean(CONTACT + "_AR", false));
        assertFalse(privacy().getBoolean(CONTACT + "_HideCompose", true));

        hideCompose.setChecked(true);
        assertTrue(privacy().getBoolean(CONTACT + "_HideCompose", false));
        // Writes go only to the dialog's jid; no key appears for another contact.
        assertFalse(privacy().contains("628999@s.whatsapp.net_HideCompose"));
    }

    /**
     * Builds a new HomeActivity on each call so preference changes made since then are picked up.
     */
    private android.app.ActionBar homeActionBar() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get().getActionBar();
    }

    @Test
    public void homeTitleShowsMyNameAndStatus() {
        // push_name and my_current_status live in the host's own preference file; with
        // my_name_on_home off the subtitle stays null.
        app.getSharedPreferences("com.whatsapp_preferences", 0).edit()
                .putString("push_name", "Budi").putString("my_current_status", "Sibuk").commit();
        assertNull(homeActionBar().getSubtitle());

        SharedPreferences.Editor settings = app.getSharedPreferences("BegalDevBudiman", 0).edit();
        settings.putBoolean("my_name_on_home", true).commit();
        android.app.ActionBar bar = homeActionBar();
        assertEquals("Budi", bar.getTitle().toString());
        assertEquals("Sibuk", bar.getSubtitle().toString());

        // With my_status_on_home on as well, the subtitle is null again; the status shows only
        // with my_name_on_home on and my_status_on_home off.
        settings.putBoolean("my_status_on_home", true).commit();
        assertNull(homeActionBar().getSubtitle());
    }

    @Test
    public void forwardCountDropsByOneWhileForwardingIsDisabled() {
        // With DisabledFwd unset the count drops by one, 3 giving 2, while 0 stays 0 instead of
        // going to -1.
        assertEquals(2, BegalDev.disableFwd(3));
        assertEquals(0, BegalDev.disableFwd(0));
        // An explicit false returns the count unchanged.
        android.preference.PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("DisabledFwd", false).commit();
        assertEquals(3, BegalDev.disableFwd(3));
    }

    @Test
    public void homeProfileShowsMyPhotoAndOpensTheProfileScreen() throws Exception {
        // A 4 by 4 JPEG named me.jpg in the files directory is the photo the home profile view
        // must show.
        try (FileOutputStream out = new FileOutputStream(new File(app.getFilesDir(), "me.jpg"))) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The activity is built after the file exists, so the view finds it during setup.
        HomeProfile profile = Robolectric.buildActivity(HomeActivity.class).setup().get().findViewById(R.id.profile_picture);
        assertEquals(4, ((BitmapDrawable) profile.getDrawable()).getBitmap().getWidth());

        profile.performClick();
        assertEquals(ProfileInfoActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // The click opens the profile screen, recorded on the application rather than on home,
        // only while the view keeps its profile_picture id; under another id nothing starts.
        profile.setId(R.id.begal_chat);
        profile.performClick();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aboutAndThemesEntriesOpenTheScreensTheyNameOnTheHome() {
        // Only the started class names are compared; the test does not resolve them.
        home.findViewById(R.id.BegalClickAbout).performClick();
        assertEquals("com.whatsapp.youbasha.ui.activity.MainActivity",
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.BegalCLickSettings).performClick();
        assertEquals("com.whatsapp.youbasha.ui.activity.ThemesActivity",
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
