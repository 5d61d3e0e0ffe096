/*
 * Holds the shared LiveLocationMapPresenter in a BaseClickListener subclass with no overridden
 * methods.
 */
package app.cache;

public class LiveLocationMapTimer extends BaseClickListener {
    public final LiveLocationMapPresenter presenter;

    public LiveLocationMapTimer(LiveLocationMapPresenter liveLocationMapPresenter) {
        this.presenter = liveLocationMapPresenter;
    }
}
