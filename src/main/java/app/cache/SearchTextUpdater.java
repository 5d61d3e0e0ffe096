/*
 * Runnable that applies a queued search query to the emoji search container.
 */
package app.cache;

import com.zentelio.emoji.search.EmojiSearchContainer;

public final class SearchTextUpdater implements Runnable {
    private final EmojiSearchHolder holder;
    private final CharSequence text;

    public SearchTextUpdater(EmojiSearchHolder emojiSearchHolder, CharSequence charSequence) {
        this.holder = emojiSearchHolder;
        this.text = charSequence;
    }

    @Override
    public final void run() {
        EmojiSearchHolder emojiSearchHolder = this.holder;
        CharSequence charSequence = this.text;
        // Cleared first, marking the holder as having no queued update.
        emojiSearchHolder.pendingUpdate = null;
        EmojiSearchContainer container = emojiSearchHolder.searchContainer;
        // Searches only when the query changed and the container is visible, so repeated text and
        // a hidden panel cost nothing.
        if (!charSequence.toString().equals(container.currentQuery) && container.getVisibility() == 0) {
            emojiSearchHolder.searchContainer.search(charSequence.toString());
        }
    }
}
