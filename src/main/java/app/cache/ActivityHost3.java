/*
 * Carries out the screen calls on the platform Activity: destruction check, back press, dialogs,
 * layout, title and short toast messages.
 */
package app.cache;

import android.app.Activity;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

/**
 * The activity behind an ActivityDelegate: each call the delegate forwards lands on the Activity API.
 */
public class ActivityHost3 extends Activity {

    public boolean isHostDestroyed() {
        return isDestroyed();
    }

    public void handleBackPressed() {
        onBackPressed();
    }

    public void showDialog(DialogFragment fragment, String tag) {
        fragment.show(getFragmentManager(), tag);
    }

    public void dismissDialog(DialogFragment fragment) {
        fragment.dismiss();
    }

    public void onActivityResult(int requestCode, int resultCode) {
        // Passes null result data, so callers that have no Intent still reach the three-argument
        // callback.
        onActivityResult(requestCode, resultCode, null);
    }

    public void setContentLayout(int layoutRes) {
        setContentView(layoutRes);
    }

    public void showFormatted(int pluralRes, int count, Object[] formatArgs) {
        // The plural form is picked by count and then filled from formatArgs. For example, a count
        // of 1 selects the "one" form; the text is shown as a short toast.
        showMessage(getResources().getQuantityString(pluralRes, count, formatArgs));
    }

    public void setTitle(String title) {
        super.setTitle(title);
    }

    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
