/*
 * Keeps the shared LiveLocationMapPresenter in a BaseClickListener subclass that overrides nothing
 * here.
 */
package app.cache;

public class LiveLocationMapCallback extends BaseClickListener {
    public final LiveLocationMapPresenter presenter;

    public LiveLocationMapCallback(LiveLocationMapPresenter liveLocationMapPresenter) {
        this.presenter = liveLocationMapPresenter;
    }
}
