package app.cache;

import android.content.Context;

/**
 * Holder of the application context, handed to EmojiConfig.
 */
public class AppContextHolder {
    public static final AppContextHolder INSTANCE = new AppContextHolder();

    /**
     * Starts null and is set from outside the class.
     */
    public Context context;
}
