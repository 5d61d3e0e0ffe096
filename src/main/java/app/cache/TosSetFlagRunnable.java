/*
 * When run, sets flagSet on the terms activity's shared TosState. The state object is looked up at
 * run time, and this runnable only ever sets the flag, never clears it.
 */
package app.cache;

import com.zentelio.payments.ui.IndiaUpiPaymentsTosActivity;

public final class TosSetFlagRunnable implements Runnable {
    private final com.zentelio.payments.ui.IndiaUpiPaymentsTosActivity activity;

    public TosSetFlagRunnable(com.zentelio.payments.ui.IndiaUpiPaymentsTosActivity indiaUpiPaymentsTosActivity) {
        this.activity = indiaUpiPaymentsTosActivity;
    }

    public final void run() {
        this.activity.tosState.flagSet = true;
    }
}
