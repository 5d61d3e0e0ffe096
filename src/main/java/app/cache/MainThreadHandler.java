package app.cache;

import android.os.Handler;
import android.os.Looper;

/**
 * A handler on the given looper that keeps its owner.
 */
public class MainThreadHandler extends Handler {
    public final HandlerCallback callback;

    public MainThreadHandler(HandlerCallback callback, Looper looper) {
        // Messages run on the looper passed in, whichever thread owns it.
        super(looper);
        this.callback = callback;
    }
}
