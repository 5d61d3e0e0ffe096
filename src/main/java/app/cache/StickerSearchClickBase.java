package app.cache;

import android.view.View;

/**
 * Click listener base; a tap does nothing unless a subclass handles it.
 */
public class StickerSearchClickBase implements View.OnClickListener {

    /**
     * Does nothing, so a subclass without its own onClick ignores taps.
     */
    @Override
    public void onClick(View view) {
    }
}
