package app.cache;

import android.content.Context;

/** Holder of the application context; the host sets {@code application} when the app starts. */
public class AppContext {

    public static final AppContext instance = new AppContext();

    /**
     * Null until the host sets it; earlier callers get a NullPointerException.
     */
    public Context application;
}
