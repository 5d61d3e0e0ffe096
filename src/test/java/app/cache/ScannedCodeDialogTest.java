/*
 * Opens the scanned-code dialog and the error dialog on a Robolectric contact QR activity, clicks
 * their buttons, and checks which activities start and how the scan state is reset. Each test gets
 * a fresh activity and contact. show() sets the code type and contact on a new dialog, shows it,
 * and drains the looper. click() presses a view in the dialog and drains the looper again, so
 * dismissals and activity starts have run before the assertions.
 */
package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.ContactsContract;

import com.zentelio.Conversation;
import com.zentelio.R;
import com.zentelio.qrcode.contactqr.ContactQrActivity;
import com.zentelio.qrcode.contactqr.ErrorDialogFragment;
import com.zentelio.qrcode.contactqr.ScannedCodeDialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ScannedCodeDialogTest {
    ContactQrActivity activity;
    ContactInfo contact;

    @Before
    public void open() {
        activity = Robolectric.buildActivity(ContactQrActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        contact = new ContactInfo();
        // The part of the jid before the @ becomes the "+15551234" phone extra in the add-contact
        // test below.
        contact.jid = JabberId.fromString("15551234@s.whatsapp.net");
        contact.displayName = "Ada";
    }

    // The dialog the host shows when the server answers a scanned code
    ScannedCodeDialogFragment show(int codeType) {
        ScannedCodeDialogFragment dialog = new ScannedCodeDialogFragment();
        dialog.codeType = codeType;
        dialog.contact = contact;
        dialog.jid = contact.jid;
        activity.showDialogFragment(dialog);
        // Without this drain the fragment transaction has not run and getDialog would not yet
        // return the shown dialog.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    static void click(ScannedCodeDialogFragment dialog, int id) {
        dialog.getDialog().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void chatButtonOpensTheChatOfAContactWithAKey() {
        // For code type 0, a contact with a key opens the conversation for its jid and closes the
        // dialog.
        contact.contactKey = "key1";
        ScannedCodeDialogFragment dialog = show(0);
        click(dialog, R.id.scanned_code_chat);
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(Conversation.class.getName(), chat.getComponent().getClassName());
        assertEquals("15551234@s.whatsapp.net", chat.getStringExtra("jid"));
        assertFalse(dialog.isAdded());
    }

    @Test
    public void chatButtonOffersToAddAContactWithoutAKey() {
        // A contact without a key leads to request code 1, an ACTION_INSERT intent carrying the
        // phone and display name, and finishActivityOnSaveCompleted set to true. The dialog stays
        // open while the contact is added.
        ScannedCodeDialogFragment dialog = show(0);
        click(dialog, R.id.scanned_code_chat);
        ShadowActivity.IntentForResult add = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1, add.requestCode);
        assertEquals(Intent.ACTION_INSERT, add.intent.getAction());
        assertEquals("+15551234", add.intent.getStringExtra(ContactsContract.Intents.Insert.PHONE));
        assertEquals("Ada", add.intent.getStringExtra(ContactsContract.Intents.Insert.NAME));
        assertTrue(add.intent.getBooleanExtra("finishActivityOnSaveCompleted", false));
        assertTrue(dialog.isAdded());
    }

    @Test
    public void chatButtonOfOtherCodeTypesOnlyCloses() {
        // Code type 1 closes the dialog and type 3 leaves it open; neither one starts an activity.
        ScannedCodeDialogFragment group = show(1);
        click(group, R.id.scanned_code_chat);
        assertFalse(group.isAdded());
        ScannedCodeDialogFragment unknown = show(3);
        click(unknown, R.id.scanned_code_chat);
        assertTrue(unknown.isAdded());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void viewContactButtonOpensTheContactInfo() {
        click(show(0), R.id.scanned_code_view_contact);
        Intent info = shadowOf(activity).getNextStartedActivity();
        assertEquals(com.zentelio.ContactInfo.class.getName(), info.getComponent().getClassName());
        assertEquals("15551234@s.whatsapp.net", info.getStringExtra("jid"));
    }

    @Test
    public void dismissButtonClosesAndScansAgain() {
        // lastResult is preset and the camera's preview callback is cleared, so the test can see
        // that dismissing resets both.
        activity.scanCodeFragment.lastResult = "https://example.com/qr/AB12CD34";
        ScannedCodeDialogFragment dialog = show(0);
        activity.scanCodeFragment.scannerView.camera.setOneShotPreviewCallback(null);
        click(dialog, R.id.scanned_code_dismiss);
        assertFalse(dialog.isAdded());
        assertNull(activity.scanCodeFragment.lastResult);
        // The shadow keeps the callback in a private field, so it is read by reflection;
        // dismissing must re-register the fragment's own preview callback so scanning resumes.
        assertSame(activity.scanCodeFragment.previewCallback,
                ReflectionHelpers.getField(shadowOf(activity.scanCodeFragment.scannerView.camera), "previewCallback"));
    }

    @Test
    public void errorDialogOkTellsItsCallbacks() {
        ErrorDialogFragment error = new ErrorDialogFragment();
        // This first dialog has no callbacks, so pressing OK on it only needs to work without
        // them.
        activity.showDialogFragment(error);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        activity.scanCodeFragment.lastResult = "x";
        error = new ErrorDialogFragment();
        // With the activity as its callbacks, pressing OK clears the fragment's lastResult.
        error.callbacks = activity;
        activity.showDialogFragment(error);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.scanCodeFragment.lastResult);
    }
}
