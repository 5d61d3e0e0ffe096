// Stand-in for the host's emoji keyboard: a row of emoji, a search and a GIF button, and the search panels, joined to the project's listeners and search.
package com.zentelio.emoji;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.cache.CodePointEmojiSequence;
import app.cache.EmojiBitmapCache;
import app.cache.EmojiCatalog;
import app.cache.EmojiClickListener;
import app.cache.EmojiPickerComparator;
import app.cache.EmojiPopupHolder;
import app.cache.EmojiPopupLongClickListener;
import app.cache.EmojiSearchController;
import app.cache.EmojiString;
import app.cache.KeyboardEmojiHost;

import com.zentelio.R;
import com.zentelio.emoji.search.EmojiSearchContainer;
import com.zentelio.gif_search.GifSearchContainer;

public class EmojiKeyboard extends KeyboardEmojiHost implements EmojiCatalog {
    public final LinearLayout view;
    public final LinearLayout pages;
    public final EmojiSearchContainer searchContainer;
    public final EmojiSearchController searchController;
    public final GifSearchContainer gifSearchContainer;
    private final Activity activity;
    private final EmojiString[] emoji;

    /**
     * The chat's keyboard: the host's emoji table, a tapped emoji goes into the entry field.
     */
    public EmojiKeyboard(Activity activity, EditText entry) {
        this(activity, table(), (emoji, position) -> entry.append(emoji.toString()));
    }

    private static EmojiString[] table() {
        EmojiString[] emoji = new EmojiString[EmojiDescriptor.EMOJI.length];
        for (int i = 0; i < emoji.length; i++) {
            emoji[i] = new EmojiString(EmojiDescriptor.EMOJI[i]);
        }
        return emoji;
    }

    public EmojiKeyboard(Activity activity, EmojiString[] emoji, EmojiPopupHolder.OnEmojiClickListener clickListener) {
        this.activity = activity;
        this.emoji = emoji;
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
        pages.addView(button(R.id.emoji_search_button, "Search", v -> openSearch()));
        pages.addView(button(R.id.gif_search_button, "GIF", v -> openGifSearch()));
        searchContainer = new EmojiSearchContainer(activity);
        searchContainer.comparator = new EmojiPickerComparator(new EmojiCatalog[]{this});
        gifSearchContainer = new GifSearchContainer(activity);
        view.addView(pages);
        view.addView(searchContainer);
        view.addView(gifSearchContainer);
        searchController = new EmojiSearchController(searchContainer, this, activity, EmojiBitmapCache.getInstance());
    }

    private Button button(int id, String text, View.OnClickListener listener) {
        Button button = new Button(activity);
        button.setId(id);
        button.setText(text);
        button.setOnClickListener(listener);
        return button;
    }

    public void openSearch() {
        pages.setVisibility(View.GONE);
        searchLauncher.open();
    }

    public void openGifSearch() {
        pages.setVisibility(View.GONE);
        gifSearchContainer.open(this, activity, searchContainer);
    }

    @Override
    public void onSearchClosed() {
        pages.setVisibility(View.VISIBLE);
    }

    // The keyboard's row is the picker's only catalog.
    @Override
    public int getIconResId() {
        return 0;
    }

    @Override
    public int getSortOrder() {
        return 0;
    }

    @Override
    public int getGroupCount() {
        return 1;
    }

    @Override
    public int[][] getEmojiCodePoints() {
        int[][] codePoints = new int[emoji.length][];
        for (int i = 0; i < emoji.length; i++) {
            codePoints[i] = emoji[i].codePoints;
        }
        return codePoints;
    }
}
