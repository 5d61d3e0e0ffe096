/*
 * Builds a new transaction for the contact currently held by the activity and stores it under the
 * activity's VPA address, replacing whatever was stored there. The isRequest flag picks the
 * direction. For a request, the contact's jid goes in the second jid slot and vpaName becomes the
 * recipient name. Otherwise the jid fills the first slot and vpaName becomes the VPA id. The
 * stored transaction is then handed to PaymentTransactionAddRunnable on the background poster's
 * handler.
 */
package app.cache;

import com.zentelio.payments.ui.IndiaUpiPaymentActivity;
import com.whatsapp.jid.UserJid;

public final class NonWaVpaCallbackRunnable implements Runnable {
    private final boolean isRequest;
    private final com.zentelio.payments.ui.IndiaUpiPaymentActivity activity;

    public NonWaVpaCallbackRunnable(com.zentelio.payments.ui.IndiaUpiPaymentActivity activity, boolean isRequest) {
        this.activity = activity;
        this.isRequest = isRequest;
    }

    public final void run() {
        com.zentelio.payments.ui.IndiaUpiPaymentActivity activity = this.activity;
        boolean isRequest = this.isRequest;
        ContactInfo contactInfo = ((PaymentDialogActivity) activity).contactHolder.contactInfo;
        // A contact must already be loaded, because its jid is used in either direction.
        Assertions.checkNotNull(contactInfo);
        PaymentInfo transaction;
        // A request uses values 10 and 11 with the jid as the fourth argument; otherwise the
        // values are 1 and 401 with the jid third. Both branches pass the account id, the payment
        // method, -1, null and the default currency code with its flags.
        if (isRequest) {
            transaction = PaymentInfo.create(10, 11, null, (UserJid) contactInfo.jid, activity.paymentAccountActivity.accountHolder.accountId, activity.paymentMethod, -1, null, PaymentConstants.DEFAULT_CURRENCY.code, PaymentInfo.getCurrencyFlags(PaymentConstants.DEFAULT_CURRENCY.code));
        } else {
            transaction = PaymentInfo.create(1, 401, (UserJid) contactInfo.jid, null, activity.paymentAccountActivity.accountHolder.accountId, activity.paymentMethod, -1, null, PaymentConstants.DEFAULT_CURRENCY.code, PaymentInfo.getCurrencyFlags(PaymentConstants.DEFAULT_CURRENCY.code));
        }
        // The timestamp field is set to the current clock reading.
        transaction.timestamp = ((PaymentBaseActivity) activity).clock.now();
        // Status starts as the literal string UNSET.
        transaction.status = "UNSET";
        PaymentVpaInfo vpaInfo = activity.vpaInfo;
        transaction.vpaInfo = vpaInfo;
        String vpaName = ((PaymentAccountActivity) activity).vpaName;
        // The same vpaName string fills a different field depending on direction: the recipient
        // name for a request, the VPA id otherwise.
        if (isRequest) {
            vpaInfo.setRecipientName(vpaName);
        } else {
            vpaInfo.setVpaId(vpaName);
        }
        String vpaAddress = vpaInfo.vpaAddress;
        // The address is the store key used below, so it must be non-empty.
        Assertions.checkNotEmpty(vpaAddress);
        // Whatever is already stored under this address is fetched first and passed along, so
        // replaceTransaction can swap it for the new record.
        PaymentInfo existingTransaction = activity.paymentTransactionStore.getTransaction(vpaAddress, null);
        activity.paymentTransactionStore.replaceTransaction(vpaAddress, transaction, existingTransaction);
        LogUtils.logInfo(new StringBuilder("PAY: getPayNonWaVpaCallback added new transaction with trans id: "), transaction.transactionId);
        BackgroundPoster backgroundPoster = ((DialogToastActivity) activity).backgroundPoster;
        Runnable paymentAddedRunnable = new PaymentTransactionAddRunnable(activity, transaction);
        backgroundPoster.handler.post(paymentAddedRunnable);
    }
}
