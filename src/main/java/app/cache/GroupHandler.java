package app.cache;

/**
 * Handler bound to one chat; subclasses react to progress changes.
 */
public class GroupHandler {
    public final JabberId jid;
    public final boolean enabled;

    public GroupHandler(JabberId jid, boolean enabled) {
        this.jid = jid;
        this.enabled = enabled;
    }

    /**
     * This does nothing here. A progress change has an effect only in a subclass.
     */
    public void onProgressChanged(int progress) {
    }
}
