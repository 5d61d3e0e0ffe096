package app.cache;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;

/**
 * What a screen offers its delegate: the calls that ActivityDelegate forwards to the activity.
 */
public interface ActivityHostApi {
    boolean isHostDestroyed();

    void handleBackPressed();

    void endCallForContact();

    void setResultIntent(Intent intent);

    void showDialog(DialogFragment fragment, String tag);

    void dismissDialog(DialogFragment fragment);

    /**
     * Reports a request's result code with no result data.
     */
    void onActivityResult(int requestCode, int resultCode);

    void setContentLayout(int layoutRes);

    /**
     * count chooses the plural form; formatArgs fill in its placeholders.
     */
    void showFormatted(int pluralRes, int count, Object... formatArgs);

    void setTitle(String title);

    void showMessage(String message);
}
