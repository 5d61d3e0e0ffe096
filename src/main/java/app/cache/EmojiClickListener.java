/*
 * Forwards a click to the holder's click listener with the holder's emoji and position, read at
 * click time rather than at construction.
 */
package app.cache;

import android.view.View;

public final class EmojiClickListener implements View.OnClickListener {
    private final EmojiPopupHolder holder;

    public EmojiClickListener(EmojiPopupHolder emojiPopupHolder) {
        this.holder = emojiPopupHolder;
    }

    @Override
    public final void onClick(View view) {
        EmojiPopupHolder emojiPopupHolder = this.holder;
        emojiPopupHolder.clickListener.onEmojiClicked(emojiPopupHolder.emoji, emojiPopupHolder.position);
    }
}
