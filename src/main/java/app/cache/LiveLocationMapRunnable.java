/*
 * Keeps the shared LiveLocationMapPresenter in a BaseClickListener subclass that overrides nothing
 * here.
 */
package app.cache;

public class LiveLocationMapRunnable extends BaseClickListener {
    public final LiveLocationMapPresenter presenter;

    public LiveLocationMapRunnable(LiveLocationMapPresenter liveLocationMapPresenter) {
        this.presenter = liveLocationMapPresenter;
    }
}
