/*
 * Singleton that looks up the power and input-method system services from the application context
 * on every getter call.
 */
package app.cache;

import android.content.Context;
import android.os.PowerManager;
import android.view.inputmethod.InputMethodManager;

/**
 * System service lookups, handed to EmojiConfig.
 */
public class SystemServices {
    private static final SystemServices instance = new SystemServices();

    public static SystemServices getInstance() {
        return instance;
    }

    public PowerManager getPowerManager() {
        // AppContext.instance must already hold the application, and getSystemService's Object
        // result is cast to the matching manager type.
        return (PowerManager) AppContext.instance.application.getSystemService(Context.POWER_SERVICE);
    }

    public InputMethodManager getInputMethodManager() {
        return (InputMethodManager) AppContext.instance.application.getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
