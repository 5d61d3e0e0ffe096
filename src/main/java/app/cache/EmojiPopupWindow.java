package app.cache;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

/**
 * A row with the emoji and its five skin-tone variants, each as large as the anchor; a tap picks
 * one and closes the popup. The content view is measured on creation so it can be placed.
 */
public class EmojiPopupWindow extends PopupWindow {
    public PopupDismissListener listener;

    public EmojiPopupWindow(Context context, View anchor, int[] codePoints) {
        super(context);
        LinearLayout row = new LinearLayout(context);
        // Six cells: tone 0 is the plain emoji, then come the five skin tones.
        for (int tone = 0; tone <= 5; tone++) {
            final int[] variant = withSkinTone(codePoints, tone);
            ImageView view = new ImageView(context);
            view.setImageDrawable(new EmojiDrawable(variant, 0.8f));
            // The popup is dismissed before the listener is told. A null listener just closes it.
            view.setOnClickListener(v -> {
                dismiss();
                if (listener != null) {
                    listener.onDismiss(variant);
                }
            });
            // Each cell takes the anchor's current size, so the anchor must already be laid out. A
            // size of zero gives empty cells.
            row.addView(view, new LinearLayout.LayoutParams(anchor.getWidth(), anchor.getHeight()));
        }
        // Measured now so that the row's size is known for placing the popup before it is shown.
        row.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        setContentView(row);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
    }

    /**
     * Tone 0 is the plain emoji; tones 1 to 5 put U+1F3FB to U+1F3FF after the first code point, in
     * place of a U+FE0F or a tone already there.
     */
    public static int[] withSkinTone(int[] codePoints, int tone) {
        // codePoints must hold at least one code point. For example, {0x1F44D, 0x1F3FD} with tone
        // 2 gives {0x1F44D, 0x1F3FC}.
        int rest = codePoints.length > 1 && (codePoints[1] == 0xFE0F || (codePoints[1] >= 0x1F3FB && codePoints[1] <= 0x1F3FF)) ? 2 : 1;
        int add = tone == 0 ? 0 : 1;
        // The replaced code point is dropped when rest is 2, and one slot is added when there is a
        // tone.
        int[] variant = new int[codePoints.length - rest + 1 + add];
        variant[0] = codePoints[0];
        if (tone != 0) {
            variant[1] = 0x1F3FA + tone;
        }
        System.arraycopy(codePoints, rest, variant, 1 + add, codePoints.length - rest);
        return variant;
    }
}
