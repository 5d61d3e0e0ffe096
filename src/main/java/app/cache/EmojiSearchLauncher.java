package app.cache;

import android.app.Activity;
import android.view.View;

import com.zentelio.emoji.search.EmojiSearchContainer;

/**
 * Installed on the host by EmojiSearchController; the host opens the search panel through it.
 */
public class EmojiSearchLauncher {
    public final EmojiSearchController controller;
    public final EmojiHost host;
    public final EmojiSearchContainer searchContainer;
    public final Activity activity;
    public final EmojiBitmapCache emojiBitmapCache;

    public EmojiSearchLauncher(EmojiSearchController controller, EmojiHost host, EmojiSearchContainer searchContainer,
                               Activity activity, EmojiBitmapCache emojiBitmapCache) {
        this.controller = controller;
        this.host = host;
        this.searchContainer = searchContainer;
        this.activity = activity;
        this.emojiBitmapCache = emojiBitmapCache;
    }

    /**
     * Shows the search panel; the panel beneath is hidden by it.
     */
    public void open() {
        // The panel is shown first, and the listener is told afterwards that the panel beneath is
        // hidden.
        searchContainer.setVisibility(View.VISIBLE);
        // The listener is optional. Without one the search panel still opens.
        if (controller.visibilityListener != null) {
            controller.visibilityListener.onHide();
        }
    }
}
