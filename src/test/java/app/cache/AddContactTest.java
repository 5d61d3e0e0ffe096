/*
 * Robolectric tests for the add-contact screens. Contacts are put straight into ContactsManager's
 * database through store, and the screens are then driven through their fields and tasks and
 * checked against resource strings and view visibility. The contact and jid factories come from
 * ContactSyncTasksTest.
 */
package app.cache;

import static app.cache.ContactSyncTasksTest.jid;
import static app.cache.ContactSyncTasksTest.contact;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;

import com.whatsapp.jid.UserJid;
import com.zentelio.AddContactActivity;
import com.zentelio.AddContactResultActivity;
import com.zentelio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The add-contact screens: the phone watcher, the contact state texts and badge, the photo task. */
@RunWith(RobolectricTestRunner.class)
public class AddContactTest {

    /**
     * Builds a contact for the number with the given saved name and account flag, then inserts it
     * so that a later lookup by its jid finds it. The returned info carries the jid that the tests
     * put on the screen.
     */
    static ContactInfo store(String number, String savedName, boolean user) {
        ContactInfo info = contact(number);
        info.savedName = savedName;
        info.isWhatsappUser = user;
        ContactsManager.getInstance().database.insertContact(info);
        return info;
    }

    @Test
    public void typingANumberCleansItAndShowsItsContactState() {
        store("555", null, true);
        AddContactActivity screen = Robolectric.setupActivity(AddContactActivity.class);
        // The watcher is expected to drop spaces and dashes and keep the leading plus, and a
        // trailing " -" cleans back to "+555". That number matches the stored contact with no
        // saved name and an account, so the account text and a visible badge follow. The lookup
        // task holds the number and a reference back to this screen.
        screen.phoneField.setText("+5-5 5");
        assertEquals("+555", screen.phoneField.getText().toString());
        screen.phoneField.setText("+555 -");
        assertEquals("+555", screen.phoneField.getText().toString());
        assertEquals(screen.getString(R.string.add_contact_wa_account), screen.statusText.getText().toString());
        assertEquals(View.VISIBLE, screen.waBadge.getVisibility());
        assertEquals("+555", screen.lookupTask.phoneNumber);
        assertSame(screen, screen.lookupTask.activityRef.get());
    }

    @Test
    public void stateTextTakesTheSavedNameFirstThenTheAccount() {
        AddContactActivity screen = Robolectric.setupActivity(AddContactActivity.class);
        AddContactStateUpdater updater = new AddContactStateUpdater(screen);
        // Each row holds a number, a saved name, the account flag, the expected text and the
        // expected badge visibility. A saved name wins over the account flag for the text, while
        // the badge follows the account flag alone.
        Object[][] cases = {{"5561", "Ana", false, R.string.add_contact_already_in_contacts, View.GONE},
                {"5562", "Ana", true, R.string.add_contact_already_in_contacts, View.VISIBLE},
                {"5563", null, false, R.string.add_contact_not_wa_account, View.GONE}};
        for (Object[] c : cases) {
            ContactInfo info = store((String) c[0], (String) c[1], (Boolean) c[2]);
            // The screen's own jid is set first because each call is then made for the jid the
            // screen is showing.
            screen.userJid = (UserJid) info.jid;
            updater.updateContactState((UserJid) info.jid);
            assertEquals(screen.getString((Integer) c[3]), screen.statusText.getText().toString());
            assertEquals(c[4], screen.waBadge.getVisibility());
        }
        // Another jid, no jid, or a jid with no contact leave the screen as it is
        screen.statusText.setText("unchanged");
        updater.updateContactState(jid("557"));
        updater.updateContactState(null);
        screen.userJid = jid("558");
        // 558 was never stored, so even the screen's own jid leaves the text unchanged when no
        // contact exists for it.
        updater.updateContactState(screen.userJid);
        assertEquals("unchanged", screen.statusText.getText().toString());
    }

    @Test
    public void photoTaskShowsThePhotoOnTheMainThreadUnlessCancelled() {
        AddContactResultActivity screen = Robolectric.buildActivity(AddContactResultActivity.class,
                new Intent().putExtra("jid", "559@s.whatsapp.net")).setup().get();
        assertEquals("559@s.whatsapp.net", screen.photoTask.userJid.getRawString());
        Bitmap photo = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        // The photo is expected to reach the view only after the main looper idles. Once the
        // future is cancelled, a later post must not replace the first photo.
        screen.photoTask.postBitmap(photo);
        assertNull(screen.photoView.getDrawable());
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(photo, ((BitmapDrawable) screen.photoView.getDrawable()).getBitmap());
        screen.photoTask.future.cancel(true);
        screen.photoTask.postBitmap(Bitmap.createBitmap(3, 3, Bitmap.Config.ARGB_8888));
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(photo, ((BitmapDrawable) screen.photoView.getDrawable()).getBitmap());
    }
}
