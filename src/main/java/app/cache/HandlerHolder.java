package app.cache;

import android.os.Handler;

/**
 * The handler that callbacks of the message stores run on.
 */
public class HandlerHolder {
    /**
     * Callbacks posted here run on the thread of this handler's looper.
     */
    public final Handler callbackHandler;

    public HandlerHolder(Handler callbackHandler) {
        this.callbackHandler = callbackHandler;
    }
}
