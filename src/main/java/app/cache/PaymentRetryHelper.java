package app.cache;

import com.whatsapp.util.Log;

/**
 * Starts the payment set-up over with the payment network. That network is a server outside this
 * program and is not rebuilt: nothing is sent.
 */
public class PaymentRetryHelper {

    // Returns whether the retry went out
    public boolean retry() {
        // This is always false, so every retry counts as not sent.
        Log.w("PAY: no payment network; retry not sent");
        return false;
    }
}
