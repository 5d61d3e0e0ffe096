package app.cache;

import android.content.SharedPreferences;

import com.zentelio.qrcode.contactqr.ContactQrActivity;

import java.lang.ref.WeakReference;

/**
 * The answer side of a code request: where the code is stored and the screen that asked, held
 * weakly so a closed screen is not kept.
 */
public class ContactQrHolder {
    public final SharedPreferences preferences;
    public final WeakReference<ContactQrActivity> activityRef;

    public ContactQrHolder(SharedPreferences preferences, ContactQrActivity activity) {
        this.preferences = preferences;
        // Weak, so get() returns null once a closed screen has been collected; callers must check
        // for that.
        this.activityRef = new WeakReference<>(activity);
    }
}
