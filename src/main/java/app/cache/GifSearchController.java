/*
 * Extends the emoji search controller with a GIF search panel, the search input view and a global
 * layout listener for the keyboard. These three are kept in final fields. The emoji container,
 * host, activity and bitmap cache are passed unchanged to the superclass.
 */
package app.cache;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

import com.zentelio.emoji.search.EmojiSearchContainer;
import com.zentelio.gif_search.GifSearchContainer;

/**
 * Search with a GIF panel beside the emoji panel; the keyboard listener follows the search input.
 */
public class GifSearchController extends EmojiSearchController {
    public final GifSearchContainer gifSearchContainer;
    public final View searchInput;
    public final ViewTreeObserver.OnGlobalLayoutListener keyboardListener;

    public GifSearchController(EmojiSearchContainer emojiSearchContainer, KeyboardEmojiHost host, Activity activity,
                               EmojiBitmapCache emojiBitmapCache, GifSearchContainer gifSearchContainer, View searchInput,
                               ViewTreeObserver.OnGlobalLayoutListener keyboardListener) {
        super(emojiSearchContainer, host, activity, emojiBitmapCache);
        this.gifSearchContainer = gifSearchContainer;
        this.searchInput = searchInput;
        this.keyboardListener = keyboardListener;
    }
}
