/*
 * Exercises the payments terms screen, the payment settings screen, the transaction details screen
 * and the scanned-link check screen under Robolectric. clickInDialog attaches a listener under
 * test to a throwaway dialog and triggers it through a real button click. logged() searches for
 * the WARN line, ending in "not sent", that several actions write, so those actions are checked by
 * their log text. Each test builds its own screen with setup(), which runs create, start and
 * resume.
 */
package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.zentelio.R;
import com.zentelio.payments.ui.IndiaUpiPaymentSettingsActivity;
import com.zentelio.payments.ui.IndiaUpiPaymentTransactionDetailsActivity;
import com.zentelio.payments.ui.IndiaUpiPaymentsTosActivity;
import com.zentelio.payments.ui.IndiaUpiQrCodeUrlValidationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Payment terms, settings, transaction details and the scanned link's check. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTermsSettingsTest {

    // The host builds a dialog on the screen with the project's button listener
    private static AlertDialog clickInDialog(Activity activity, DialogInterface.OnClickListener listener) {
        // show() must run before getButton, which returns the button only once the dialog is
        // built; idling afterwards runs work the listener posts.
        AlertDialog dialog = new AlertDialog.Builder(activity).setPositiveButton(android.R.string.ok, listener).show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    /**
     * Matches on WARN level and a substring, so any matching warning logged earlier in the same
     * test also counts.
     */
    private static boolean logged(String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.type == Log.WARN && item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void acceptingTheTermsShowsProgressAndHandsOnTheAcceptedState() {
        IndiaUpiPaymentsTosActivity activity = Robolectric.buildActivity(IndiaUpiPaymentsTosActivity.class).setup().get();
        // Seeds the holder, so the emptiness check proves the click cleared it.
        activity.tosController.tosHolder.add("terms");
        TosState[] handed = new TosState[1];
        // The acceptor is replaced by a lambda that keeps the state it receives, so the test can
        // check identity and the accepted flag.
        activity.tosAcceptor = state -> handed[0] = state;
        activity.acceptButton.performClick();
        assertTrue(activity.tosController.tosHolder.isEmpty());
        assertEquals(View.GONE, activity.acceptButton.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.progress).getVisibility());
        // The screen hands over its own tosState instance, not a different object, with accepted
        // set.
        assertSame(activity.tosState, handed[0]);
        assertTrue(handed[0].accepted);
        assertTrue(logged("terms acceptance not sent"));
    }

    @Test
    public void termsDismissClosesAndTheFlagRunnablesSetTheirFlag() {
        IndiaUpiPaymentsTosActivity activity = Robolectric.buildActivity(IndiaUpiPaymentsTosActivity.class).setup().get();
        // The first runnable sets flagSet but leaves showTosScreen false; the second sets
        // showTosScreen without marking the terms accepted.
        new TosSetFlagRunnable(activity).run();
        assertTrue(activity.tosState.flagSet);
        assertFalse(activity.tosState.showTosScreen);
        new TosSetSecondFlagRunnable(activity).run();
        assertTrue(activity.tosState.showTosScreen);
        assertFalse(activity.tosState.accepted);
        // The dismiss listener closes its dialog and finishes the screen.
        AlertDialog dialog = clickInDialog(activity, new TosDismissExitListener(activity));
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void longPressCopiesTheAddressAndRefreshAsksTheController() {
        // The address arrives as the extra_vpa extra and becomes both the text and the label of
        // the copied clip.
        Intent intent = new Intent().putExtra("extra_vpa", "asha@upi");
        IndiaUpiPaymentSettingsActivity activity = Robolectric.buildActivity(IndiaUpiPaymentSettingsActivity.class, intent).setup().get();
        // performLongClick returns true only when a handler consumed the press.
        assertTrue(activity.vpaView.performLongClick());
        ClipData clip = ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
        assertEquals("asha@upi", clip.getItemAt(0).getText().toString());
        assertEquals("asha@upi", clip.getDescription().getLabel().toString());
        // The copy is confirmed by a toast, read from Robolectric's record of the latest one.
        assertEquals(activity.getString(R.string.vpa_copied_to_clipboard), ShadowToast.getTextOfLatestToast());

        clickInDialog(activity, new SettingsRefreshClickListener(activity));
        // The refresh button is checked only by its warning text.
        assertTrue(logged("settings refresh true not sent"));
    }

    @Test
    public void detailsLinkOpensTheAddressUrlAndRetryRetries() {
        // The transaction is written through a separate store that is then closed, so the details
        // screen receives only the id and must load the record itself.
        PaymentTransactionStore store = new PaymentTransactionStore(org.robolectric.RuntimeEnvironment.getApplication());
        PaymentInfo transaction = PaymentInfo.create(1, 401, null, null, "acct-7", "upi", -1, null, "INR", 2);
        transaction.vpaInfo = new PaymentVpaInfo();
        transaction.vpaInfo.url = "https://pay.example/asha";
        store.replaceTransaction("asha@upi", transaction, null);
        store.close();
        Intent intent = new Intent().putExtra("extra_transaction_id", transaction.transactionId);
        IndiaUpiPaymentTransactionDetailsActivity activity = Robolectric.buildActivity(IndiaUpiPaymentTransactionDetailsActivity.class, intent).setup().get();
        // The url is changed after setup, so the opened link proves the url is read when clicked,
        // not when the view was built.
        activity.transaction.vpaInfo.url = "https://pay.example/asha?ref=1";
        // The link is the second child of the layout set as the content view; a layout change that
        // moves it breaks this lookup.
        ViewGroup layout = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        layout.getChildAt(1).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://pay.example/asha?ref=1", opened.getDataString());

        clickInDialog(activity, new TransactionDetailsRetryListener(activity));
        assertTrue(logged("transaction retry not sent"));
    }

    @Test
    public void urlValidationButtonsStepTheControllerOrClose() {
        IndiaUpiQrCodeUrlValidationActivity activity = Robolectric.buildActivity(IndiaUpiQrCodeUrlValidationActivity.class).setup().get();
        // Each listener is checked by the controller step it leaves: 4 after this one, then 2
        // after retry, with the screen still open.
        clickInDialog(activity, new UrlValidationCode4Listener(activity));
        assertEquals(4, activity.controller.step);
        clickInDialog(activity, new UrlValidationRetryListener(activity));
        assertEquals(2, activity.controller.step);
        assertFalse(activity.isFinishing());
        clickInDialog(activity, new UrlValidationExitListener(activity));
        assertTrue(activity.isFinishing());
        // A fresh screen, so the second exit listener is seen to finish it on its own, with the
        // step read afterwards at 0.
        activity = Robolectric.buildActivity(IndiaUpiQrCodeUrlValidationActivity.class).setup().get();
        clickInDialog(activity, new UrlValidationExitListener2(activity));
        assertTrue(activity.isFinishing());
        assertEquals(0, activity.controller.step);
    }
}
