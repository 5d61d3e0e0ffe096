/*
 * When the fingerprint success animation ends, logs the event, completes authentication on
 * AppAuthenticationActivity and then closes that activity.
 */
package app.cache;

import com.zentelio.AppAuthenticationActivity;
import com.whatsapp.util.Log;

public class FingerprintAnimationListener extends AnimationListenerBase {

    public final AppAuthenticationActivity activity;

    public FingerprintAnimationListener(final AppAuthenticationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd() {
        Log.i("AppAuthenticationActivity/fingerprint-success-animation-end");
        // completeAuth runs before finish, so the activity is still open while authentication is
        // being completed.
        this.activity.completeAuth();
        this.activity.finish();
    }

}
