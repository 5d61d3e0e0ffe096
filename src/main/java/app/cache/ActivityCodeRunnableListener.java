/*
 * On a dialog button click, records the given code and then, if a callback was supplied, posts it
 * to the activity's main looper. The activity is neither cleared nor finished here.
 */
package app.cache;

import android.content.DialogInterface;
import android.os.Handler;

public final class ActivityCodeRunnableListener implements DialogInterface.OnClickListener {
    private final Runnable callback;
    private final int code;
    private final PaymentDialogActivity activity;

    public ActivityCodeRunnableListener(PaymentDialogActivity paymentDialogActivity, int code, Runnable runnable) {
        this.activity = paymentDialogActivity;
        this.code = code;
        this.callback = runnable;
    }

    public final void onClick(DialogInterface dialog, int which) {
        PaymentDialogActivity paymentDialogActivity = this.activity;
        int code = this.code;
        Runnable runnable = this.callback;
        ActivityUtils.recordAction(paymentDialogActivity, code);
        // A null callback means only the code is recorded. Posting, rather than calling run()
        // inline, defers the callback until after this click handler returns, still on the main
        // thread.
        if (runnable != null) {
            new Handler(paymentDialogActivity.getMainLooper()).post(runnable);
        }
    }
}
