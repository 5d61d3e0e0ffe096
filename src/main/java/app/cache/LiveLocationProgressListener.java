/*
 * Extends GroupHandler to copy each non-zero progress value into the owner presenter's
 * updateInterval after the base handler has run.
 */
package app.cache;

public class LiveLocationProgressListener extends GroupHandler {
    public final ProgressHost owner;

    public LiveLocationProgressListener(ProgressHost host, JabberId jabberId, boolean z) {
        super(jabberId, z);
        this.owner = host;
    }

    @Override
    public void onProgressChanged(int i) {
        super.onProgressChanged(i);
        // A progress of 0 leaves the previous interval in place; negative values are copied.
        if (i != 0) {
            this.owner.presenter.updateInterval = i;
        }
    }
}
