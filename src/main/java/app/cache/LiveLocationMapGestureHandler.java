/*
 * Stores the shared LiveLocationMapPresenter in a ProfileInfoActivityBase subclass that declares
 * no other members.
 */
package app.cache;

public class LiveLocationMapGestureHandler extends ProfileInfoActivityBase {
    public final LiveLocationMapPresenter presenter;

    public LiveLocationMapGestureHandler(LiveLocationMapPresenter liveLocationMapPresenter) {
        this.presenter = liveLocationMapPresenter;
    }
}
