package app.cache;

import com.whatsapp.jid.UserJid;
import com.whatsapp.util.Log;

/**
 * Sends payment requests to the payment network. That network is a server outside this program and
 * is not rebuilt: nothing is sent.
 */
public class PaymentManager {

    // Returns whether the request went out
    public boolean sendRequest(NotificationProtocol notification, UserJid payer, String paymentMethod) {
        // This always returns false, so callers must handle an unsent request.
        Log.w("PAY: no payment network; request to " + payer + " by " + paymentMethod + " not sent");
        return false;
    }
}
