/*
 * On long press, opens an EmojiPopupWindow for the held emoji's code points, positioned just above
 * it, with a PopupDismissListener attached.
 */
package app.cache;

import android.view.View;

import com.zentelio.R;

public final class EmojiPopupLongClickListener implements View.OnLongClickListener {
    private final EmojiPopupHolder holder;

    public EmojiPopupLongClickListener(EmojiPopupHolder emojiPopupHolder) {
        this.holder = emojiPopupHolder;
    }

    @Override
    public final boolean onLongClick(View view) {
        EmojiPopupHolder emojiPopupHolder = this.holder;
        EmojiPopupWindow emojiPopupWindow = new EmojiPopupWindow(emojiPopupHolder.context, emojiPopupHolder.emojiView, emojiPopupHolder.emoji.codePoints);
        emojiPopupWindow.listener = new PopupDismissListener(emojiPopupHolder);
        int[] iArr = new int[2];
        emojiPopupHolder.emojiView.getLocationOnScreen(iArr);
        View rootView = emojiPopupHolder.parentView.getRootView();
        int[] iArr2 = new int[2];
        rootView.getRootView().getLocationOnScreen(iArr2);
        // Coordinates are made relative to the root view; a negative root origin is clamped to 0.
        int max = iArr[0] - Math.max(0, iArr2[0]);
        // Gravity 51 is TOP | LEFT (48 | 3). x centres the popup over the emoji: view at 300,
        // width 100, popup 400 gives 300 + 50 - 200 = 150. y places the popup's bottom the offset
        // dimension above the emoji's top.
        emojiPopupWindow.showAtLocation(rootView, 51, max + (emojiPopupHolder.emojiView.getMeasuredWidth() / 2) + ((-emojiPopupWindow.getContentView().getMeasuredWidth()) / 2), (iArr[1] - Math.max(0, iArr2[1])) - emojiPopupWindow.getContentView().getMeasuredHeight()
                - emojiPopupHolder.emojiView.getContext().getResources().getDimensionPixelSize(R.dimen.skin_emoji_popup_offset));
        // Returning true consumes the long press, so no click follows it.
        return true;
    }
}
