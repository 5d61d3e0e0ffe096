// Stand-in for the host's GIF search panel: a search box, the request shown and the requests pending; no GIF service behind it.
package com.zentelio.gif_search;

import android.app.Activity;
import android.content.Context;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.FrameLayout;

import app.cache.EmojiBitmapCache;
import app.cache.GifSearchController;
import app.cache.GifSearchRequest;
import app.cache.KeyboardEmojiHost;

import com.zentelio.emoji.search.EmojiSearchContainer;

import java.util.ArrayList;
import java.util.List;

public class GifSearchContainer extends FrameLayout {
    public final List<GifSearchRequest> requestManager = new ArrayList<>();
    public GifSearchRequest currentRequest;
    public final EditText searchInput;
    public GifSearchController controller;

    public GifSearchContainer(Context context) {
        super(context);
        searchInput = new EditText(context);
        addView(searchInput);
        setVisibility(GONE);
    }

    /**
     * Opened by the keyboard: builds the search controller, with a listener that keeps the search
     * input focused while the panel is laid out.
     */
    public void open(KeyboardEmojiHost host, Activity activity, EmojiSearchContainer emojiSearchContainer) {
        ViewTreeObserver.OnGlobalLayoutListener keyboardListener = () -> searchInput.requestFocus();
        searchInput.getViewTreeObserver().addOnGlobalLayoutListener(keyboardListener);
        controller = new GifSearchController(emojiSearchContainer, host, activity, EmojiBitmapCache.getInstance(),
                this, searchInput, keyboardListener);
        setVisibility(VISIBLE);
    }
}
