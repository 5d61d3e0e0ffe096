/*
 * Companion to TosSetFlagRunnable that instead sets showTosScreen on the same shared TosState when
 * run. It leaves flagSet and accepted untouched.
 */
package app.cache;

import com.zentelio.payments.ui.IndiaUpiPaymentsTosActivity;

public final class TosSetSecondFlagRunnable implements Runnable {
    private final com.zentelio.payments.ui.IndiaUpiPaymentsTosActivity activity;

    public TosSetSecondFlagRunnable(com.zentelio.payments.ui.IndiaUpiPaymentsTosActivity indiaUpiPaymentsTosActivity) {
        this.activity = indiaUpiPaymentsTosActivity;
    }

    public final void run() {
        this.activity.tosState.showTosScreen = true;
    }
}
