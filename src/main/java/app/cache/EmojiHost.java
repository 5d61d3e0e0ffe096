package app.cache;

/**
 * The part of the host's emoji keyboard that search works with; the host hands itself in.
 */
public abstract class EmojiHost {
    /**
     * Both fields are set from outside and are null until then.
     */
    public EmojiSearchLauncher searchLauncher;
    public EmojiSelectionListener searchCallback;

    public abstract void onSearchClosed();
}
