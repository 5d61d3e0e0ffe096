/*
 * Extends GroupHandler so that each progress change, after base handling, may update the
 * presenter's updateInterval and always refreshes the presenter.
 */
package app.cache;

public class LiveLocationSeekListener extends GroupHandler {
    public final LiveLocationMapPresenter presenter;

    public LiveLocationSeekListener(LiveLocationMapPresenter liveLocationMapPresenter, JabberId jabberId, boolean z) {
        super(jabberId, z);
        this.presenter = liveLocationMapPresenter;
    }

    @Override
    public void onProgressChanged(int i) {
        super.onProgressChanged(i);
        // Only positive values replace the interval, but the refresh below runs for every value,
        // including 0 and negative ones.
        if (i > 0) {
            this.presenter.updateInterval = i;
        }
        this.presenter.refresh();
    }
}
