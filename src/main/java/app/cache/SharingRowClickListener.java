package app.cache;

/**
 * The tap on the status sharing row; the story sharing it starts is the host app's.
 */
public class SharingRowClickListener extends StickerSearchClickBase {
    public final StatusSharingRow row;

    /**
     * Keeps the row; a tap falls through to the base's empty onClick.
     */
    public SharingRowClickListener(StatusSharingRow row) {
        this.row = row;
    }
}
