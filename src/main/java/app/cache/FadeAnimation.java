/*
 * Fades a media item's highlight out as the animation runs by lowering the holder's alpha from 1
 * to 0 and redrawing the sticker view.
 */
package app.cache;

import android.view.animation.Animation;
import android.view.animation.Transformation;

public class FadeAnimation extends Animation {
    public final MediaItemHolder holder;

    public FadeAnimation(MediaItemHolder mediaItemHolder) {
        this.holder = mediaItemHolder;
    }

    @Override
    public void applyTransformation(float f, Transformation transformation) {
        MediaItemHolder mediaItemHolder = this.holder;
        // For example, f = 0.25 gives alpha 0.75, and at f = 1 SelectionHighlightDrawable paints
        // nothing.
        mediaItemHolder.alpha = 1.0f - f;
        mediaItemHolder.stickerView.invalidate();
    }
}
