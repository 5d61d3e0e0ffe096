/*
 * Drives the payment screen's numbered dialogs under Robolectric and checks what each button or
 * cancel leaves behind: whether the dialog is removed, whether the transaction id and loading flag
 * are cleared, and whether the screen finishes. Every case opens a fresh screen with open(), shows
 * a dialog by id through show(), and acts on it with click() or cancel(). Both of those idle the
 * main looper, so work the handlers post has run before the assertions. The last test calls the
 * dismiss and runnable listeners directly, to separate what they do from the dialogs they sit on.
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
import android.content.Intent;
import android.os.Looper;

import com.zentelio.R;
import com.zentelio.payments.ui.IndiaUpiPaymentActivity;
import com.zentelio.payments.ui.IndiaUpiResetPinActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The payment screen's dialogs: each action records its code, and clears, finishes or retries. */
@RunWith(RobolectricTestRunner.class)
public class PaymentDialogsTest {

    /**
     * Builds a created, started and resumed screen carrying the bank account extra that the
     * reset-PIN test expects to be passed on. The transaction id is set after setup, so a later
     * null can only come from a dialog action.
     */
    private IndiaUpiPaymentActivity open() {
        Intent intent = new Intent().putExtra("extra_bank_account", "acct-7");
        IndiaUpiPaymentActivity activity = Robolectric.buildActivity(IndiaUpiPaymentActivity.class, intent).setup().get();
        activity.transactionId = "tx-1";
        return activity;
    }

    /**
     * Shows the dialog through the activity's managed-dialog mechanism and fetches the instance
     * Robolectric records for that id; the cast assumes the screen builds an AlertDialog for each
     * id used here.
     */
    private static AlertDialog show(IndiaUpiPaymentActivity activity, int id) {
        activity.showDialog(id);
        return (AlertDialog) shadowOf(activity).getDialogById(id);
    }

    /**
     * Idling the main looper runs the cancel listener and anything it posts before the caller
     * asserts.
     */
    private static void cancel(AlertDialog dialog) {
        dialog.cancel();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * getButton returns a button only once the dialog is showing, which show() has ensured; idling
     * afterwards runs posted work before the assertions.
     */
    private static void click(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void exitButtonsRecordTheirCodeClearTheStateAndFinish() {
        // Pairs of dialog id and button, each expected to end the screen. Dialog 13 appears with
        // its negative button only, since its positive button retries instead; dialog 11's
        // positive button is covered by the reset-PIN test.
        int[][] buttons = {{10, DialogInterface.BUTTON_POSITIVE}, {11, DialogInterface.BUTTON_NEGATIVE},
                {12, DialogInterface.BUTTON_POSITIVE}, {13, DialogInterface.BUTTON_NEGATIVE},
                {22, DialogInterface.BUTTON_POSITIVE}, {5, DialogInterface.BUTTON_POSITIVE}};
        for (int[] button : buttons) {
            IndiaUpiPaymentActivity activity = open();
            // Set to true first, so the check below proves the action cleared it rather than
            // finding the default.
            activity.loading = true;
            click(show(activity, button[0]), button[1]);
            // The message names the failing id, since one loop covers six dialogs.
            assertNull("dialog " + button[0], shadowOf(activity).getDialogById(button[0]));
            assertNull(activity.transactionId);
            assertFalse(activity.loading);
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void cancellingRecordsTheCodeAndKeepsTheScreenUnlessTheCodeCancelClosesIt() {
        // Dialogs 10 and 12 exit from a button but only close on cancel; 19 is the dialog whose
        // yes and no buttons the later test covers.
        for (int id : new int[]{10, 12, 19}) {
            IndiaUpiPaymentActivity activity = open();
            AlertDialog dialog = show(activity, id);
            cancel(dialog);
            assertNull(shadowOf(activity).getDialogById(id));
            assertEquals("tx-1", activity.transactionId);
            assertFalse(activity.isFinishing());
            // The removed dialog is built afresh when shown again
            assertNotSame(dialog, show(activity, id));
        }
        // Dialog 22 is the id whose cancel clears the transaction and finishes, just as its
        // positive button does in the first test.
        IndiaUpiPaymentActivity activity = open();
        cancel(show(activity, 22));
        assertNull(shadowOf(activity).getDialogById(22));
        assertNull(activity.transactionId);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void retryOf13KeepsTheStateAndTheScreen() {
        IndiaUpiPaymentActivity activity = open();
        // Unlike its negative button, dialog 13's positive button only removes the dialog: the
        // transaction id stays and the screen stays open.
        click(show(activity, 13), DialogInterface.BUTTON_POSITIVE);
        assertNull(shadowOf(activity).getDialogById(13));
        assertEquals("tx-1", activity.transactionId);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void appErrorYesShowsTheWaitMessageDeletesTheKeysAndCountsTheRetry() {
        IndiaUpiPaymentActivity activity = open();
        // Seeds the key store, so the emptiness check below shows the yes button deleted existing
        // keys rather than finding none.
        activity.paymentKeyStore.getPreferences().edit().putString("token", "t").commit();
        click(show(activity, 19), DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.messageDialog.isShowing());
        assertEquals(activity.getString(R.string.register_wait_message),
                shadowOf(activity.messageDialog).getMessage().toString());
        assertTrue(activity.loading);
        assertTrue(activity.resetRequested);
        // Each yes adds one to the count: 1 after this click, 2 after the next.
        assertEquals(1, activity.retryCount);
        assertTrue(activity.paymentKeyStore.getPreferences().getAll().isEmpty());
        assertFalse(activity.isFinishing());
        // Shown again because the first click removed it; this second yes repeats the reset.
        click(show(activity, 19), DialogInterface.BUTTON_POSITIVE);
        assertEquals(2, activity.retryCount);

        // "No" drops the requested reset, then clears and closes
        click(show(activity, 19), DialogInterface.BUTTON_NEGATIVE);
        assertFalse(activity.resetRequested);
        // The wait message opened by the yes clicks is hidden again before the screen closes.
        assertFalse(activity.messageDialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void resetPinOpensTheResetScreenForTheBankAccountAndCloses() {
        IndiaUpiPaymentActivity activity = open();
        // Dialog 11's positive button starts the reset screen instead of just exiting; the account
        // comes from the extra that open() put on the intent.
        click(show(activity, 11), DialogInterface.BUTTON_POSITIVE);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(IndiaUpiResetPinActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("acct-7", next.getStringExtra("extra_bank_account"));
        assertNull(activity.transactionId);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void dismissButtonsCloseWithoutRecordingAndTheRunnableButtonPostsItsCallback() {
        // Two passes, one per dismiss listener; each gets a fresh screen because the pass finishes
        // it.
        for (int i = 0; i < 2; i++) {
            IndiaUpiPaymentActivity activity = open();
            // Dialog 10 is shown and left alone, so the later non-null check proves the dismiss
            // listeners leave the screen's managed dialogs registered.
            activity.showDialog(10);
            DialogInterface.OnClickListener listener = i == 0 ? new UpiPaymentDismissExitListener(activity) : new UpiPaymentDismissExitListener2(activity);
            // The listener sits on a separate builder dialog, so only its effect on the screen is
            // measured.
            AlertDialog dialog = new AlertDialog.Builder(activity).setPositiveButton(android.R.string.ok, listener).show();
            click(dialog, DialogInterface.BUTTON_POSITIVE);
            assertFalse(dialog.isShowing());
            assertTrue(shadowOf(activity).getDialogById(10) != null);
            assertNull(activity.transactionId);
            assertTrue(activity.isFinishing());
        }

        IndiaUpiPaymentActivity activity = open();
        final int[] runs = {0};
        AlertDialog dialog = show(activity, 7);
        // Called directly instead of through a click. The counter still at zero proves the
        // runnable is posted to the main looper rather than run inside onClick, while dialog 7 is
        // already removed.
        new ActivityCodeRunnableListener(activity, 7, () -> runs[0]++).onClick(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, runs[0]);
        assertNull(shadowOf(activity).getDialogById(7));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, runs[0]);
        // With a null runnable the dialog is still removed, onClick does not throw, and the screen
        // stays open.
        new ActivityCodeRunnableListener(activity, 7, null).onClick(show(activity, 7), DialogInterface.BUTTON_POSITIVE);
        assertNull(shadowOf(activity).getDialogById(7));
        assertFalse(activity.isFinishing());
    }
}
