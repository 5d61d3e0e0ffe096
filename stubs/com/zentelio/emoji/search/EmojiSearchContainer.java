// Stand-in for the host's emoji search panel: a search box whose text the project's EmojiSearchHolder follows, and the emoji found.
package com.zentelio.emoji.search;

import android.content.Context;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.cache.EmojiPickerComparator;
import app.cache.EmojiSearchHolder;
import app.cache.EmojiString;

import com.zentelio.emoji.EmojiDescriptor;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class EmojiSearchContainer extends FrameLayout {
    public final List<EmojiString> searchResults = new ArrayList<>();
    public final EditText searchBox;
    public final LinearLayout resultsView;
    public Object stateListener;
    public String currentQuery;
    public EmojiPickerComparator comparator;

    public EmojiSearchContainer(Context context) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        searchBox = new EditText(context);
        resultsView = new LinearLayout(context);
        layout.addView(searchBox);
        layout.addView(resultsView);
        addView(layout);
        searchBox.addTextChangedListener(new EmojiSearchHolder(this));
    }

    /**
     * The host's search index is not here: an emoji of the host's table is found when the Unicode
     * name of one of its code points holds the query. The results show in the picker's order.
     */
    @SuppressWarnings("unchecked")
    public void search(String query) {
        currentQuery = query;
        searchResults.clear();
        resultsView.removeAllViews();
        String name = query.trim().toUpperCase(Locale.US);
        for (int[] codePoints : EmojiDescriptor.EMOJI) {
            for (int codePoint : codePoints) {
                if (!name.isEmpty() && Character.getName(codePoint).contains(name)) {
                    searchResults.add(new EmojiString(codePoints));
                    break;
                }
            }
        }
        if (comparator != null) {
            searchResults.sort(comparator);
        }
        for (EmojiString emoji : searchResults) {
            TextView result = new TextView(getContext());
            result.setText(emoji.toString());
            resultsView.addView(result);
        }
    }
}
