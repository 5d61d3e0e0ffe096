package app.cache;

/**
 * The owner of a live-location interval control.
 */
public class ProgressHost {
    public final LiveLocationMapPresenter presenter;

    public ProgressHost(LiveLocationMapPresenter presenter) {
        // The presenter is set once and never changes.
        this.presenter = presenter;
    }
}
