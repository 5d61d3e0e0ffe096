package app.cache;

/**
 * A contextual action bar mode started by a screen.
 */
public abstract class ActionMode {
    /**
     * BaseActivity's wrapper forwards both calls to the platform action mode.
     */
    public abstract void finish();

    public abstract void invalidate();
}
