package app.cache;

/**
 * Hands the variant picked in the popup on as a tap on the emoji's place.
 */
public class PopupDismissListener {
    private final EmojiPopupHolder holder;

    public PopupDismissListener(EmojiPopupHolder holder) {
        this.holder = holder;
    }

    public void onDismiss(int[] codePoints) {
        // The choice is reported at the holder's position, just as a direct tap there would be.
        holder.clickListener.onEmojiClicked(new EmojiString(codePoints), holder.position);
    }
}
