/*
 * Checks three behaviours of the payment-code screens under Robolectric: the amount field's editor
 * action and focus handling, the bar's elevation as it tracks the scroll position, and the
 * scanned-code fragment's Pay button. The amount tests act on amountField directly and read
 * submittedAmount and the selection. The bar test scrolls through scrollTo, which fires the scroll
 * listeners by hand. The Pay tests show the fragment with showScanned and read the next started
 * activity from the host's shadow.
 */
package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;

import com.zentelio.R;
import com.zentelio.payments.ui.IndiaUpiPaymentActivity;
import com.zentelio.payments.ui.IndiaUpiQrCodeDisplayActivity;
import com.zentelio.payments.ui.IndiaUpiQrCodeScannedDialogFragment;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The payment code screen's amount field and bar shadow, and the scanned code's Pay button. */
@RunWith(RobolectricTestRunner.class)
public class PaymentQrCodeTest {

    @Test
    public void doneSubmitsTheAmountOtherActionsDoNot() {
        // setup() runs create, start and resume, so amountField has its listeners attached before
        // actions are sent.
        IndiaUpiQrCodeDisplayActivity activity = Robolectric.buildActivity(IndiaUpiQrCodeDisplayActivity.class).setup().get();
        activity.amountField.setText("150");
        // Sent through the field, so the screen's own listener receives it; NEXT leaves the amount
        // unsubmitted.
        activity.amountField.onEditorAction(EditorInfo.IME_ACTION_NEXT);
        assertNull(activity.submittedAmount);
        // A new listener tied to the same activity. Returning false for GO tells the platform the
        // action was not consumed, and nothing is submitted.
        assertFalse(new QrAmountEditorActionListener(activity).onEditorAction(activity.amountField, EditorInfo.IME_ACTION_GO, null));
        assertNull(activity.submittedAmount);
        activity.amountField.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("150", activity.submittedAmount);
        // Returning true for DONE means consumed; a second DONE is reported the same way.
        assertTrue(new QrAmountEditorActionListener(activity).onEditorAction(activity.amountField, EditorInfo.IME_ACTION_DONE, null));
    }

    @Test
    public void focusPutsTheCursorAtTheEndOfAnAmount() {
        IndiaUpiQrCodeDisplayActivity activity = Robolectric.buildActivity(IndiaUpiQrCodeDisplayActivity.class).setup().get();
        // The focus listener is called directly, so it runs without a real focus change; on an
        // empty field the cursor stays at 0.
        activity.amountField.getOnFocusChangeListener().onFocusChange(activity.amountField, true);
        assertEquals(0, activity.amountField.getSelectionEnd());
        activity.amountField.setText("1250");
        activity.amountField.setSelection(1);
        // Losing focus leaves a placed cursor where it is: 1 stays 1.
        activity.amountField.getOnFocusChangeListener().onFocusChange(activity.amountField, false);
        assertEquals(1, activity.amountField.getSelectionEnd());
        // Regaining focus moves both ends to the text length, 4 for "1250", so no range is
        // selected.
        activity.amountField.getOnFocusChangeListener().onFocusChange(activity.amountField, true);
        assertEquals(4, activity.amountField.getSelectionStart());
        assertEquals(4, activity.amountField.getSelectionEnd());
    }

    // What the window does on its next draw after a scroll; Robolectric's window draws nothing
    private static void scrollTo(IndiaUpiQrCodeDisplayActivity activity, int y) throws Exception {
        activity.scrollView.scrollTo(0, y);
        // The method is not public on ViewTreeObserver, so it is found by reflection and made
        // accessible before being invoked on the scroll view's observer. If that method is
        // renamed, this helper fails with NoSuchMethodException.
        Method dispatch = ViewTreeObserver.class.getDeclaredMethod("dispatchOnScrollChanged");
        dispatch.setAccessible(true);
        dispatch.invoke(activity.scrollView.getViewTreeObserver());
    }

    @Test
    public void barHasElevationOnlyWhileContentIsScrolledUnderIt() throws Exception {
        IndiaUpiQrCodeDisplayActivity activity = Robolectric.buildActivity(IndiaUpiQrCodeDisplayActivity.class).setup().get();
        // A very tall field makes the content taller than the window, so a scroll to 200 is not
        // clamped to 0; idling lets layout run first.
        activity.amountField.setMinHeight(5000);
        shadowOf(Looper.getMainLooper()).idle();
        scrollTo(activity, 200);
        // Once scrolled, elevation equals the actionbar_elevation dimension, compared within 0.01
        // because it is a float read from resources.
        assertEquals(activity.getResources().getDimension(R.dimen.actionbar_elevation), activity.bar.getElevation(), 0.01f);
        assertTrue(activity.bar.getElevation() > 0);
        scrollTo(activity, 0);
        // Back at the top the elevation returns to exactly 0.
        assertEquals(0f, activity.bar.getElevation(), 0f);
    }

    private static IndiaUpiQrCodeScannedDialogFragment showScanned(Activity host, boolean paymentsEnabled, String uri) {
        Bundle args = new Bundle();
        // The scanned uri and the return flag are the arguments that the first Pay test sees
        // carried into the started intent, return_after_transaction becoming
        // data_return_after_transaction_completes.
        args.putBoolean("payments_enabled", paymentsEnabled);
        args.putString("scan_uri", uri);
        args.putBoolean("return_after_transaction", true);
        IndiaUpiQrCodeScannedDialogFragment fragment = new IndiaUpiQrCodeScannedDialogFragment();
        fragment.setArguments(args);
        // Executing the pending transaction right away and then idling ensures the dialog is shown
        // and payButton is bound before the test clicks it.
        fragment.show(host.getFragmentManager(), "scanned");
        host.getFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    @Test
    public void payOpensThePaymentScreenWithTheScannedUriWhenPaymentsAreOn() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The host is a plain Activity, so only the fragment decides what gets started.
        IndiaUpiQrCodeScannedDialogFragment fragment = showScanned(host, true, "upi://pay?pa=asha@upi");
        fragment.payButton.performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(IndiaUpiPaymentActivity.class.getName(), next.getComponent().getClassName());
        // The scanned uri is passed on unchanged under data_uri.
        assertEquals("upi://pay?pa=asha@upi", next.getStringExtra("data_uri"));
        assertTrue(next.getBooleanExtra("data_return_after_transaction_completes", false));
    }

    @Test
    public void payOnlyClosesWhenPaymentsAreOffAndNeedsAScanWhenOn() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        IndiaUpiQrCodeScannedDialogFragment fragment = showScanned(host, false, "upi://pay?pa=asha@upi");
        // With payments off, the button starts nothing and the fragment is removed once the looper
        // runs.
        fragment.payButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(host).getNextStartedActivity());
        assertFalse(fragment.isAdded());

        fragment = showScanned(host, true, null);
        // The view model's scan result is cleared after the fragment is shown, so the click itself
        // meets a null result; the test expects a NullPointerException and no started activity.
        fragment.viewModel.scanResult.setValue(null);
        try {
            fragment.payButton.performClick();
            fail();
        } catch (NullPointerException expected) {
        }
        assertNull(shadowOf(host).getNextStartedActivity());
    }
}
