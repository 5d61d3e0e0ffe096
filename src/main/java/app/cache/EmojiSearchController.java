/*
 * Shows and hides the emoji search panel, and also the GIF search panel when the object is a
 * GifSearchController. The constructor hides the emoji container and installs an
 * EmojiSearchLauncher on the host; hide and isShowing branch on the runtime type instead of being
 * overridden. dismiss hides whatever is visible, then posts a DismissRunnable so the host's
 * onSearchClosed runs on a later pass of the container's message queue.
 */
package app.cache;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.zentelio.emoji.search.EmojiSearchContainer;
import com.zentelio.gif_search.GifSearchContainer;

public class EmojiSearchController {
    public final AnalyticsLogger analyticsLogger;
    public final AbPropsProvider abPropsProvider;
    public EmojiSelectionListener emojiSelectionListener;
    public final SettingsProvider settingsProvider;
    public final EmojiHost host;

    public final EmojiSearchContainer searchContainer;

    public VisibilityListener visibilityListener;

    public EmojiSearchController(EmojiSearchContainer emojiSearchContainer, EmojiHost emojiHost, Activity activity, EmojiBitmapCache emojiBitmapCache) {
        this.analyticsLogger = AnalyticsLogger.getInstance();
        this.abPropsProvider = AbPropsProvider.getInstance();
        this.settingsProvider = SettingsProvider.getInstance();
        this.searchContainer = emojiSearchContainer;
        // Starts hidden; the visibility value 0 checked below is View.VISIBLE.
        emojiSearchContainer.setVisibility(View.GONE);
        this.host = emojiHost;
        emojiHost.searchLauncher = new EmojiSearchLauncher(this,emojiHost,emojiSearchContainer,activity,emojiBitmapCache);
    }

    /**
     * The flag is used only on the GIF path, where true also detaches the keyboard listener from
     * the search input. Both paths notify visibilityListener through onShow and clear the host's
     * searchCallback.
     */
    public void hide(boolean z) {
        if (!(this instanceof GifSearchController)) {
            // Results and the state listener are dropped only when the container was visible, so a
            // repeat call skips this.
            if (this.searchContainer.getVisibility() == 0) {
                EmojiSearchContainer emojiSearchContainer = this.searchContainer;
                emojiSearchContainer.setVisibility(View.GONE);
                emojiSearchContainer.searchResults.clear();
                emojiSearchContainer.stateListener = null;
            }
            VisibilityListener visibilityListener = this.visibilityListener;
            if (visibilityListener != null) {
                visibilityListener.onShow();
            }
            this.host.searchCallback = null;
            return;
        }
        GifSearchController gifSearchController = (GifSearchController) this;
        // Only one panel is hidden per call: the GIF panel if visible, otherwise the emoji panel.
        if (gifSearchController.gifSearchContainer.getVisibility() == 0) {
            GifSearchContainer gifSearchContainer = gifSearchController.gifSearchContainer;
            gifSearchContainer.setVisibility(View.GONE);
            // The current GIF request is handed to DrawableUtils.detach with the request manager,
            // then dropped.
            GifSearchRequest gifSearchRequest = gifSearchContainer.currentRequest;
            if (gifSearchRequest != null) {
                DrawableUtils.detach(gifSearchContainer.requestManager, gifSearchRequest);
            }
            gifSearchContainer.currentRequest = null;
        } else if (gifSearchController.searchContainer.getVisibility() == 0) {
            EmojiSearchContainer emojiSearchContainer = gifSearchController.searchContainer;
            emojiSearchContainer.setVisibility(View.GONE);
            emojiSearchContainer.searchResults.clear();
            emojiSearchContainer.stateListener = null;
        }
        ((KeyboardEmojiHost) gifSearchController.host).searchCallback = null;
        if (z) {
            DrawableUtils.detach(gifSearchController.searchInput, gifSearchController.keyboardListener);
        }
        VisibilityListener visibilityListener = gifSearchController.visibilityListener;
        if (visibilityListener != null) {
            visibilityListener.onShow();
        }
    }

    /**
     * For a GifSearchController a visible GIF panel alone is enough; otherwise the emoji
     * container's visibility decides.
     */
    public boolean isShowing() {
        FrameLayout frameLayout;
        if (!(this instanceof GifSearchController)) {
            frameLayout = this.searchContainer;
        } else {
            GifSearchController gifSearchController = (GifSearchController) this;
            if (gifSearchController.gifSearchContainer.getVisibility() != 0) {
                frameLayout = gifSearchController.searchContainer;
            } else {
                return true;
            }
        }
        if (frameLayout.getVisibility() != 0) {
            return false;
        }
        return true;
    }

    /**
     * Returns false with no side effects when nothing is showing.
     */
    public boolean dismiss() {
        if (!isShowing()) {
            return false;
        }
        hide(true);
        // Posting defers onSearchClosed until after this call returns, so the host is told only
        // once the panels are hidden.
        this.searchContainer.post(new DismissRunnable(this));
        return true;
    }
}
