/*
 * Sends a payment request through the activity's PaymentManager. It uses the NotificationProtocol
 * given at construction together with the activity's payer jid and payment method. The jid and
 * payment method are read when the runnable runs, not when it is built.
 */
package app.cache;

import com.zentelio.payments.ui.IndiaUpiPaymentActivity;
import com.whatsapp.jid.UserJid;

public final class PayRequestSendRunnable implements Runnable {
    private final com.zentelio.payments.ui.IndiaUpiPaymentActivity activity;
    private final NotificationProtocol notificationProtocol;

    public PayRequestSendRunnable(com.zentelio.payments.ui.IndiaUpiPaymentActivity activity, NotificationProtocol notificationProtocol) {
        this.activity = activity;
        this.notificationProtocol = notificationProtocol;
    }

    public final void run() {
        com.zentelio.payments.ui.IndiaUpiPaymentActivity activity = this.activity;
        NotificationProtocol notificationProtocol = this.notificationProtocol;
        PaymentManager paymentManager = ((PaymentBaseActivity) activity).paymentManager;
        UserJid userJid = activity.payerJid;
        // A payer must be set before this runs; a null jid stops here, before anything is sent.
        Assertions.checkNotNull(userJid);
        paymentManager.sendRequest(notificationProtocol, userJid, activity.paymentMethod);
    }
}
