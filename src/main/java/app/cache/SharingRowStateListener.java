package app.cache;

/**
 * Moves the sharing row to each new state of its controller.
 */
public class SharingRowStateListener {
    public final StatusSharingRow row;

    public SharingRowStateListener(StatusSharingRow row) {
        this.row = row;
    }

    public void onStateChanged(SharingRowState state) {
        // Passes both flags on unchanged; the row decides how to move.
        row.animateSharingRow(state.visible, state.animate);
    }
}
