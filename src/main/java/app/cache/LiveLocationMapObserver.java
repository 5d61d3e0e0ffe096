/*
 * Holds the shared LiveLocationMapPresenter in an ObserverBase subclass with no overridden
 * callbacks.
 */
package app.cache;

public class LiveLocationMapObserver extends ObserverBase {
    public final LiveLocationMapPresenter presenter;

    public LiveLocationMapObserver(LiveLocationMapPresenter liveLocationMapPresenter) {
        this.presenter = liveLocationMapPresenter;
    }
}
