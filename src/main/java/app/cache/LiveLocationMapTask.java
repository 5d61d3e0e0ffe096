/*
 * Keeps the shared LiveLocationMapPresenter in a TaskBase subclass that declares nothing else.
 */
package app.cache;

public class LiveLocationMapTask extends TaskBase {
    public final LiveLocationMapPresenter presenter;

    public LiveLocationMapTask(LiveLocationMapPresenter liveLocationMapPresenter) {
        this.presenter = liveLocationMapPresenter;
    }
}
