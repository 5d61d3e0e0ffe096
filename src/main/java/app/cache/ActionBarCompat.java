package app.cache;

/**
 * A screen's action bar.
 */
public abstract class ActionBarCompat {
    /**
     * Shows the up arrow on the action bar when enabled.
     */
    public abstract void setDisplayHomeAsUpEnabled(boolean enabled);
}
