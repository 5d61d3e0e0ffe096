/*
 * Holds the shared LiveLocationMapPresenter in an ObserverBase subclass; no callbacks are
 * overridden here.
 */
package app.cache;

public class LiveLocationMapListener extends ObserverBase {

    public final LiveLocationMapPresenter presenter;

    public LiveLocationMapListener(LiveLocationMapPresenter liveLocationMapPresenter) {
        this.presenter = liveLocationMapPresenter;
    }

}
