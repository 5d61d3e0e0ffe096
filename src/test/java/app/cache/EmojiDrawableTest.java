/*
 * Draws an EmojiDrawable into a blank 64-by-64 bitmap and compares the pixels. The placeholder's
 * own code point draws something visible, and 0x10FFFF draws exactly the placeholder. A real emoji
 * draws something different from the placeholder.
 */
package app.cache;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** EmojiDrawable draws the emoji as text, or the placeholder where the font has no glyph. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EmojiDrawableTest {

    static Bitmap draw(int... codePoints) {
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        EmojiDrawable drawable = new EmojiDrawable(codePoints, 0.8f);
        drawable.setBounds(0, 0, 64, 64);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void drawsTheGlyphOrThePlaceholder() {
        Bitmap placeholder = draw(EmojiSequence.placeholder.codePointAt(0));
        // The comparison with a fresh blank bitmap proves the placeholder leaves visible pixels.
        assertFalse(placeholder.sameAs(Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888)));
        assertTrue(draw(0x10FFFF).sameAs(placeholder));
        assertFalse(draw(0x1F600).sameAs(placeholder));
    }
}
