/*
 * Runs the row animations and drawables on real views with native graphics, so measured sizes and
 * drawn pixels can be read back. Every animation here lasts 1000 ms from time 0, and all but the
 * flip use an identity interpolator, so a call to getTransformation at 500 applies exactly half
 * the change. Sticker holders come from inflating the sticker row layout into a MessageRowView,
 * which serves as both the holder's row and its context. The checks look only at the side effects
 * on views, drawables and the holder, never at the Transformation itself.
 */
package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Transformation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zentelio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The row animations, the selection overlay and highlight, and the clip reset, on real views. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RowAnimationsTest {
    final Context context = RuntimeEnvironment.getApplication();
    /**
     * Shared by every getTransformation call; its contents are never checked.
     */
    final Transformation transformation = new Transformation();

    /**
     * The same row is passed as both holder arguments, so the casts to MessageRowView further down
     * rely on rowContext being that row.
     */
    MediaItemHolder stickerRow() {
        MessageRowView row = new MessageRowView(context, new RowsContainer());
        LayoutInflater.from(context).inflate(R.layout.conversation_row_sticker, row, true);
        return new MediaItemHolder(row, row);
    }

    @Test
    public void flipSwapsTheImageOnceAfterHalfway() {
        ImageView imageView = new ImageView(context);
        FlipAnimation flip = new FlipAnimation(imageView, R.drawable.btn_upload);
        flip.setDuration(1000);
        // With the default interpolator, times 400 and 600 fall either side of halfway. The
        // drawable appears only after halfway, and clearing it at 900 shows the swap does not run
        // a second time.
        flip.initialize(200, 100, 400, 400);
        flip.setStartTime(0);
        flip.getTransformation(400, transformation);
        assertNull(imageView.getDrawable());
        flip.getTransformation(600, transformation);
        assertNotNull(imageView.getDrawable());
        imageView.setImageDrawable(null);
        flip.getTransformation(900, transformation);
        assertNull(imageView.getDrawable());
    }

    @Test
    public void heightRunsBetweenTheValuesAndEndsAsWrapContent() {
        View view = new View(context);
        // The view needs a parent so it has layout params to change. The height starts at 40 and
        // the width at -1, match parent.
        new FrameLayout(context).addView(view, new FrameLayout.LayoutParams(-1, 40));
        HeightAnimation animation = new HeightAnimation(view, 40, 100);
        animation.setDuration(1000);
        animation.setStartTime(0);
        animation.setInterpolator(f -> f);
        // At 500 ms the height is 40 + (100 − 40) × 0.5 = 70. At the end it becomes -2, wrap
        // content, rather than staying at 100.
        animation.getTransformation(500, transformation);
        assertEquals(70, view.getLayoutParams().height);
        animation.getTransformation(1000, transformation);
        assertEquals(-2, view.getLayoutParams().height);
    }

    @Test
    public void insetSizeInterpolatesTheClipWidthAndTheResetClearsItOnce() {
        ClipInsetDrawable drawable = new ClipInsetDrawable(new ColorDrawable(Color.RED), false);
        InsetSizeAnimation animation = new InsetSizeAnimation(drawable, 100, 200);
        animation.setDuration(1000);
        animation.setStartTime(0);
        animation.setInterpolator(f -> f);
        // Halfway gives 100 + (200 − 100) × 0.5 = 150, and the end gives exactly 200.
        animation.getTransformation(500, transformation);
        assertEquals(150, drawable.clipWidth);
        animation.getTransformation(1000, transformation);
        assertEquals(200, drawable.clipWidth);

        View view = new View(context);
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ResetClipOnLayoutListener(new ClipViewHolder(view, drawable)));
        // The first layout pass resets clipWidth to -1. After it is set to 30, a second pass
        // leaves it alone, so the reset happens once.
        view.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(-1, drawable.clipWidth);
        drawable.clipWidth = 30;
        view.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(30, drawable.clipWidth);
    }

    @Test
    public void overlayTakesTheStickerSizeAndPaintsOnlyWhileSelected() {
        MediaItemHolder holder = stickerRow();
        // The sticker has to be measured at 120 × 90 first, because the overlay takes its size
        // from it.
        holder.stickerView.measure(View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(90, View.MeasureSpec.EXACTLY));
        SelectionOverlayView overlay = new SelectionOverlayView(holder, context);
        // An unspecified width takes the sticker's 120, while AT_MOST 60 caps its 90 height to 60.
        // Exact specs win in turn: width 300, with the unspecified height falling back to 90.
        overlay.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.AT_MOST));
        assertEquals(120, overlay.getMeasuredWidth());
        assertEquals(60, overlay.getMeasuredHeight());
        overlay.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertEquals(300, overlay.getMeasuredWidth());
        assertEquals(90, overlay.getMeasuredHeight());

        holder.stickerView.layout(0, 0, 120, 90);
        ((MessageRowView) holder.rowContext).selectionStyle = new SelectionStyle(Color.BLUE);
        Bitmap bitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        // While not selected, the overlay draws nothing and the pixel stays transparent. Once
        // selected, it fills with the style's colour.
        overlay.draw(new Canvas(bitmap));
        assertEquals(0, bitmap.getPixel(5, 5));
        overlay.setSelected(true);
        overlay.draw(new Canvas(bitmap));
        assertEquals(Color.BLUE, bitmap.getPixel(5, 5));
    }

    @Test
    public void highlightFadesTheSelectionColourWithTheFadeAnimation() {
        MediaItemHolder holder = stickerRow();
        ((MessageRowView) holder.rowContext).selectionStyle = new SelectionStyle(0xFF0000FF);
        SelectionHighlightDrawable highlight = new SelectionHighlightDrawable(holder);
        highlight.setBounds(0, 0, 10, 10);
        FadeAnimation fade = new FadeAnimation(holder);
        fade.setDuration(1000);
        fade.setStartTime(0);
        fade.setInterpolator(f -> f);

        // At time 0 the holder's alpha is 1 and the highlight draws fully opaque blue.
        fade.getTransformation(0, transformation);
        assertEquals(1f, holder.alpha, 0f);
        Bitmap bitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        highlight.draw(new Canvas(bitmap));
        assertEquals(0xFF0000FF, bitmap.getPixel(5, 5));

        // Halfway gives alpha 0.5, which draws as 0.5 × 255 = 127.5, read back as 127. The bitmap
        // is erased first so the earlier draw does not show through.
        fade.getTransformation(500, transformation);
        assertEquals(0.5f, holder.alpha, 0f);
        bitmap.eraseColor(0);
        highlight.draw(new Canvas(bitmap));
        assertEquals(127, Color.alpha(bitmap.getPixel(5, 5)));

        // At the end the alpha is 0 and nothing is drawn.
        fade.getTransformation(1000, transformation);
        bitmap.eraseColor(0);
        highlight.draw(new Canvas(bitmap));
        assertEquals(0, bitmap.getPixel(5, 5));
        assertEquals(0f, holder.alpha, 0f);
    }
}
