package app.cache;

import android.app.Activity;
import android.app.AlertDialog;

import com.zentelio.R;

/**
 * The alert the gallery shows when it is opened from a media alert: the chat's media may be gone
 * from the phone.
 */
public class AlertManager {
    private static final AlertManager instance = new AlertManager();

    public static AlertManager getInstance() {
        return instance;
    }

    public void show(Activity activity) {
        // A null listener means OK only dismisses; the activity must still be running when this is
        // called.
        new AlertDialog.Builder(activity).setMessage(R.string.media_gallery_alert).setPositiveButton(android.R.string.ok, null).show();
    }
}
