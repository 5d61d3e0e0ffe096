package app.cache;

import android.view.View;

/**
 * The image rows of a chat: the strings their labels use and the long click they share.
 */
public class ImageRowViews {
    /**
     * This is fetched once, when the holder is built.
     */
    public final LocaleStrings localeStrings = LocaleStrings.getInstance();
    /**
     * One listener is shared by all the image rows.
     */
    public final View.OnLongClickListener longClickListener;

    public ImageRowViews(View.OnLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }
}
