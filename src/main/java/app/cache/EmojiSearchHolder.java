/*
 * Keeps at most one search update waiting on the container's queue. Each edit cancels the update
 * still pending and posts a fresh one with the current text, so a quick burst of typing runs the
 * search for the last text only.
 */
package app.cache;

import android.text.Editable;
import android.text.TextWatcher;

import com.zentelio.emoji.search.EmojiSearchContainer;

/**
 * Watches the search box and posts one SearchTextUpdater for the latest text.
 */
public class EmojiSearchHolder implements TextWatcher {
    public final EmojiSearchContainer searchContainer;
    public Runnable pendingUpdate;

    public EmojiSearchHolder(EmojiSearchContainer searchContainer) {
        this.searchContainer = searchContainer;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (pendingUpdate != null) {
            // Removing a callback that has already run does nothing, so this is harmless after the
            // post has fired.
            searchContainer.removeCallbacks(pendingUpdate);
        }
        // The text is copied to a String now, because the Editable can change again before the
        // posted update runs.
        pendingUpdate = new SearchTextUpdater(this, s.toString());
        searchContainer.post(pendingUpdate);
    }
}
