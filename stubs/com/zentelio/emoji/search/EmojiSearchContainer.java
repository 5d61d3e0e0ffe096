// Stand-in for the host's emoji search panel: a search box whose text the project's EmojiSearchHolder follows.
package com.zentelio.emoji.search;

import android.content.Context;
import android.widget.EditText;
import android.widget.FrameLayout;

import app.cache.EmojiSearchHolder;
import app.cache.EmojiString;

import java.util.ArrayList;
import java.util.List;

public class EmojiSearchContainer extends FrameLayout {
    public final List<EmojiString> searchResults = new ArrayList<>();
    public final EditText searchBox;
    public Object stateListener;
    public String currentQuery;

    public EmojiSearchContainer(Context context) {
        super(context);
        searchBox = new EditText(context);
        addView(searchBox);
        searchBox.addTextChangedListener(new EmojiSearchHolder(this));
    }

    /**
     * The host's search index is not here: the query is kept and the results start empty.
     */
    public void search(String query) {
        currentQuery = query;
        searchResults.clear();
    }
}
