package app.cache;

/**
 * The tap on an image row's thumbnail at a position; the image viewer it opens is the host
 * app's.
 */
public class ThumbClickListener extends StickerSearchClickBase {
    public final MediaRowHolder holder;
    public final int position;

    public ThumbClickListener(MediaRowHolder holder, int position) {
        this.holder = holder;
        // The position is taken when the listener is built, not read at tap time.
        this.position = position;
    }
}
