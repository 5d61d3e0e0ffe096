package app.cache;

import android.content.Context;
import android.view.View;

/**
 * One emoji shown in the picker: its view, its place and who hears a tap on it.
 */
public class EmojiPopupHolder {

    public interface OnEmojiClickListener {
        /**
         * position is passed back so the listener does not have to look up where the emoji sits.
         */
        void onEmojiClicked(EmojiString emoji, int position);
    }

    public final Context context;
    public final View emojiView;
    public final View parentView;
    public final EmojiString emoji;
    public final int position;
    /**
     * Fixed at construction, so a holder always calls the same listener.
     */
    public final OnEmojiClickListener clickListener;

    public EmojiPopupHolder(Context context, View emojiView, View parentView, EmojiString emoji, int position,
                            OnEmojiClickListener clickListener) {
        this.context = context;
        this.emojiView = emojiView;
        this.parentView = parentView;
        this.emoji = emoji;
        this.position = position;
        this.clickListener = clickListener;
    }
}
