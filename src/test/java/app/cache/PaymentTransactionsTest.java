/*
 * Checks the runnables that store and show transactions with a payment address that belongs to no
 * chat contact, and the runnable that sends a payment request. open() fills the payment screen
 * with a contact, an account, a method, an address and a recipient name. runCallback runs the
 * store runnable and reads back what was stored under the address; assertShown confirms the same
 * transaction is last in transactionCache and reopens it in the details screen from the started
 * intent. State that links the steps lives on the screen: transactionId leads the paid runnable to
 * the request, and payerJid is read by the send runnable.
 */
package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.util.Log;

import com.whatsapp.jid.UserJid;
import com.zentelio.payments.ui.IndiaUpiPaymentActivity;
import com.zentelio.payments.ui.IndiaUpiPaymentTransactionDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Transactions with a payment address outside the chat app: stored, marked paid, shown; requests sent. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTransactionsTest {

    /**
     * The one contact every test attaches; sender and receiver are compared against this instance.
     */
    private static final UserJid CONTACT = UserJid.getNullable("911234567890@s.whatsapp.net");

    /**
     * Fields are set after setup, so they hold the test's values when the runnables read them.
     */
    private IndiaUpiPaymentActivity open(String vpaAddress) {
        IndiaUpiPaymentActivity activity = Robolectric.buildActivity(IndiaUpiPaymentActivity.class).setup().get();
        ContactInfo contact = new ContactInfo();
        contact.jid = CONTACT;
        activity.contactHolder = new ContactInfoHolder(contact);
        activity.accountHolder.accountId = "acct-7";
        activity.paymentMethod = "upi";
        activity.vpaInfo.vpaAddress = vpaAddress;
        activity.vpaName = "Asha";
        return activity;
    }

    private static PaymentInfo runCallback(IndiaUpiPaymentActivity activity, boolean isRequest) {
        new NonWaVpaCallbackRunnable(activity, isRequest).run();
        shadowOf(Looper.getMainLooper()).idle();
        // Looked up by address with a null id; the paid step below looks up by id with a null
        // address instead.
        return activity.paymentTransactionStore.getTransaction(activity.vpaInfo.vpaAddress, null);
    }

    private static void assertShown(IndiaUpiPaymentActivity activity, PaymentInfo stored) {
        // The stored transaction must also be the newest entry in the screen's cache.
        assertEquals(stored.transactionId, activity.transactionCache.get(activity.transactionCache.size() - 1).transactionId);
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Building the details screen from the started intent checks that the intent carries
        // enough to reload the same transaction and status.
        IndiaUpiPaymentTransactionDetailsActivity details = Robolectric.buildActivity(IndiaUpiPaymentTransactionDetailsActivity.class, next).setup().get();
        assertEquals(stored.transactionId, details.transaction.transactionId);
        assertEquals(stored.statusCode, details.transaction.statusCode);
    }

    @Test
    public void requestToAnAddressIsStoredAndShownThenItsPaymentIsMarkedPaid() {
        IndiaUpiPaymentActivity activity = open("asha@upi");
        long before = System.currentTimeMillis();
        // A request is stored as type 10 with status 11, addressed to the contact with no sender,
        // in INR with currency flags 2 and status text UNSET.
        PaymentInfo request = runCallback(activity, true);
        assertEquals(10, request.type);
        assertEquals(11, request.statusCode);
        assertNull(request.sender);
        assertEquals(CONTACT, request.receiver);
        assertEquals("acct-7", request.accountId);
        assertEquals("upi", request.paymentMethod);
        assertEquals("INR", request.currencyCode);
        assertEquals(2, request.currencyFlags);
        assertEquals("UNSET", request.status);
        // The recipient name is copied from vpaName into both the stored address info and the
        // screen's.
        assertEquals("Asha", request.vpaInfo.recipientName);
        assertEquals("Asha", activity.vpaInfo.recipientName);
        assertTrue(request.timestamp >= before);
        assertShown(activity, request);

        // The host sets the transaction in hand; the payer outside the chat app pays it
        activity.transactionId = request.transactionId;
        long paidFrom = System.currentTimeMillis();
        new NonWaPayRequestPaidRunnable(activity).run();
        shadowOf(Looper.getMainLooper()).idle();
        PaymentInfo paid = activity.paymentTransactionStore.getTransaction(null, request.transactionId);
        // Paying turns the same id into type 1 with status 401, and its update time is never
        // earlier than its time.
        assertEquals(1, paid.type);
        assertEquals(401, paid.statusCode);
        assertTrue(paid.timestamp >= paidFrom && paid.updatedTimestamp >= paid.timestamp);
        // The paid transaction is appended, so the cache holds the request and the payment: 2
        // entries.
        assertEquals(2, activity.transactionCache.size());
        assertShown(activity, paid);
    }

    @Test
    public void paymentToAnAddressReplacesTheTransactionStoredUnderIt() {
        IndiaUpiPaymentActivity activity = open("asha@upi");
        PaymentInfo request = runCallback(activity, true);
        // A payment to the same address replaces the stored request: it has a new id, and the old
        // id no longer resolves.
        PaymentInfo payment = runCallback(activity, false);
        assertNotEquals(request.transactionId, payment.transactionId);
        assertNull(activity.paymentTransactionStore.getTransaction(null, request.transactionId));
        assertEquals(1, payment.type);
        assertEquals(401, payment.statusCode);
        // The direction flips for a payment: the contact is the sender and there is no receiver.
        assertEquals(CONTACT, payment.sender);
        assertNull(payment.receiver);
        assertEquals("Asha", payment.vpaInfo.vpaId);
        // Another address keeps its own
        activity.vpaInfo.vpaAddress = "ravi@upi";
        runCallback(activity, false);
        assertEquals(payment.transactionId, activity.paymentTransactionStore.getTransaction("asha@upi", null).transactionId);
    }

    @Test
    public void refusesAnEmptyAddressAMissingContactOrAMissingTransactionId() {
        // An empty address is refused with IllegalArgumentException.
        IndiaUpiPaymentActivity activity = open("");
        try {
            new NonWaVpaCallbackRunnable(activity, false).run();
            fail();
        } catch (IllegalArgumentException expected) {
        }
        activity.vpaInfo.vpaAddress = "asha@upi";
        // A holder with no contact is refused with a NullPointerException.
        activity.contactHolder = new ContactInfoHolder(null);
        try {
            new NonWaVpaCallbackRunnable(activity, true).run();
            fail();
        } catch (NullPointerException expected) {
        }
        // With no transaction in hand, the paid runnable has nothing to look up and throws.
        activity.transactionId = null;
        try {
            new NonWaPayRequestPaidRunnable(activity).run();
            fail();
        } catch (NullPointerException expected) {
        }
        // Idling runs anything the failed runnables posted, so the checks below cover deferred
        // work too: nothing is stored and the cache stays empty.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.paymentTransactionStore.getTransaction("asha@upi", null));
        assertTrue(activity.transactionCache.isEmpty());
    }

    @Test
    public void requestGoesToThePayerHeldWhenItRunsAndIsRefusedWithoutOne() {
        IndiaUpiPaymentActivity activity = open("asha@upi");
        // The same runnable is run twice, showing that it reads payerJid when it runs, not when it
        // is built.
        PayRequestSendRunnable send = new PayRequestSendRunnable(activity, new NotificationProtocol());
        try {
            send.run();
            fail();
        } catch (NullPointerException expected) {
        }
        activity.payerJid = CONTACT;
        // Clearing the log keeps only this run's warnings.
        ShadowLog.clear();
        send.run();
        boolean logged = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // The warning names the payer's raw id and the method upi.
            logged |= item.type == Log.WARN && item.msg.contains(CONTACT.getRawString() + " by upi not sent");
        }
        assertTrue(logged);
    }
}
