// Stand-in for the host's emoji keyboard: a row of emoji and the search panel, joined to the project's listeners and search.
package com.zentelio.emoji;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.cache.CodePointEmojiSequence;
import app.cache.EmojiBitmapCache;
import app.cache.EmojiClickListener;
import app.cache.EmojiPopupHolder;
import app.cache.EmojiPopupLongClickListener;
import app.cache.EmojiSearchController;
import app.cache.EmojiString;
import app.cache.KeyboardEmojiHost;

import com.zentelio.emoji.search.EmojiSearchContainer;

public class EmojiKeyboard extends KeyboardEmojiHost {
    public final LinearLayout view;
    public final LinearLayout pages;
    public final EmojiSearchContainer searchContainer;
    public final EmojiSearchController searchController;

    public EmojiKeyboard(Activity activity, EmojiString[] emoji, EmojiPopupHolder.OnEmojiClickListener clickListener) {
        view = new LinearLayout(activity);
        view.setOrientation(LinearLayout.VERTICAL);
        pages = new LinearLayout(activity);
        for (int i = 0; i < emoji.length; i++) {
            ImageView emojiView = new ImageView(activity);
            emojiView.setImageDrawable(EmojiBitmapCache.getInstance().getDrawable(activity, -1,
                    new CodePointEmojiSequence(emoji[i].codePoints)));
            EmojiPopupHolder holder = new EmojiPopupHolder(activity, emojiView, pages, emoji[i], i, clickListener);
            emojiView.setOnClickListener(new EmojiClickListener(holder));
            emojiView.setOnLongClickListener(new EmojiPopupLongClickListener(holder));
            pages.addView(emojiView, new LinearLayout.LayoutParams(96, 96));
        }
        searchContainer = new EmojiSearchContainer(activity);
        view.addView(pages);
        view.addView(searchContainer);
        searchController = new EmojiSearchController(searchContainer, this, activity, EmojiBitmapCache.getInstance());
    }

    public void openSearch() {
        pages.setVisibility(View.GONE);
        searchLauncher.open();
    }

    @Override
    public void onSearchClosed() {
        pages.setVisibility(View.VISIBLE);
    }
}
