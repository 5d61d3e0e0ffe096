/*
 * Holds the shared LiveLocationMapPresenter in a BaseClickListener subclass; no methods are
 * overridden.
 */
package app.cache;

public class LiveLocationMapZoomHandler extends BaseClickListener {
    public final LiveLocationMapPresenter presenter;

    public LiveLocationMapZoomHandler(LiveLocationMapPresenter liveLocationMapPresenter) {
        this.presenter = liveLocationMapPresenter;
    }
}
