package app.cache;

/**
 * The tap on the sharing row's other-apps button; the share sheet it opens is the host app's.
 */
public class ThirdPartyShareClickListener extends StickerSearchClickBase {
    /**
     * The sharing row whose other-apps button was tapped.
     */
    public final StatusSharingRow row;

    public ThirdPartyShareClickListener(StatusSharingRow row) {
        this.row = row;
    }
}
