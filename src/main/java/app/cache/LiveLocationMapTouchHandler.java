/*
 * Stores the shared LiveLocationMapPresenter in a BaseClickListener subclass that adds no
 * behaviour here.
 */
package app.cache;

public class LiveLocationMapTouchHandler extends BaseClickListener {
    public final LiveLocationMapPresenter presenter;

    public LiveLocationMapTouchHandler(LiveLocationMapPresenter liveLocationMapPresenter) {
        this.presenter = liveLocationMapPresenter;
    }
}
