/*
 * Robolectric tests that pin down several small value and helper types by building each one
 * directly and checking its fields or output. The only shared helper is drawClipped, which draws a
 * ClipInsetDrawable around a red ColorDrawable and returns the inner drawable's bounds, so a test
 * can read where the draw placed the child. The tests are independent except for singletons such
 * as Batch.INSTANCE.
 */
package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The small value types: clip drawable, underline paint, push names, locale keys, results, placeholder span. */
@RunWith(RobolectricTestRunner.class)
public class SmallValuesTest {

    /**
     * Outer bounds are 10..110, so 100 wide, on a 200-wide canvas; the returned Rect is the inner
     * drawable's bounds after draw() has positioned it.
     */
    private Rect drawClipped(boolean rightAligned, int clipWidth) {
        ColorDrawable inner = new ColorDrawable(Color.RED);
        ClipInsetDrawable drawable = new ClipInsetDrawable(inner, rightAligned);
        drawable.setBounds(10, 0, 110, 20);
        // clipWidth is set after setBounds and before draw, so the draw pass sees both.
        drawable.clipWidth = clipWidth;
        drawable.draw(new Canvas(Bitmap.createBitmap(200, 20, Bitmap.Config.ARGB_8888)));
        return inner.getBounds();
    }

    @Test
    public void clipInsetDrawableStretchesToTheClipWidth() {
        // Right-aligned with clip 151 keeps the left at 10 and gives right 10 + 151 = 161. Centred
        // gives 10 + (100 - 151) / 2 = 10 + (-25) = -15, because integer division truncates toward
        // zero.
        assertEquals(new Rect(10, 0, 161, 20), drawClipped(true, 151));
        Rect centred = drawClipped(false, 151);
        assertEquals(151, centred.width());
        assertEquals(-15, centred.left);
        // A negative clip width leaves the inner bounds equal to the outer bounds.
        assertEquals(new Rect(10, 0, 110, 20), drawClipped(false, -1));
    }

    @Test
    public void underlinePaintCopiesWithUnderlineMetricsAndColour() {
        Paint paint = new Paint();
        paint.setTextSize(36);
        // The copy takes its metrics from paint at text size 36 and its colour from the second
        // argument.
        UnderlinePaint underline = new UnderlinePaint(paint, Color.BLUE);
        assertEquals(Color.BLUE, underline.getColor());
        assertEquals(paint.getUnderlineThickness(), underline.getUnderlineThickness(), 0f);
        // The stroke width equals the underline thickness, so a line drawn with this paint is as
        // thick as the font's own underline.
        assertEquals(underline.getUnderlineThickness(), underline.getStrokeWidth(), 0f);
        assertEquals(paint.getUnderlinePosition(), underline.getUnderlinePosition(), 0f);
        assertTrue(underline.isAntiAlias());
    }

    @Test
    public void pushNameIsNormalizedTypedAndFlagged() {
        // An empty first id gives no name and no flag, even when the flag argument is true.
        PushNameInfo none = new PushNameInfo("", null, "Ann", "Ann", true, 1);
        assertNull(none.name);
        assertFalse(none.flagged);

        // Runs of spaces and newlines collapse to single spaces, and the ends are trimmed.
        PushNameInfo plain = new PushNameInfo("id1", null, "  Ann \n  Lee ", "", true, 0);
        assertEquals("Ann Lee", plain.displayName);
        assertFalse(plain.flagged);
        // With the id in the first slot, the flag needs both the boolean true and a last argument
        // of 1; with last argument 0 the plain case above stays unflagged.
        assertTrue(new PushNameInfo("id1", null, "Ann", null, true, 1).flagged);
        assertFalse(new PushNameInfo("id1", null, "Ann", null, false, 1).flagged);

        // With the id in the second slot and a phone-like fourth value, type is 4 and last
        // argument 0 flags, while 2 does not.
        PushNameInfo phone = new PushNameInfo(null, "id2", "Bob", "+1 555 0100", true, 0);
        assertEquals(4, phone.type);
        assertTrue(phone.flagged);
        assertFalse(new PushNameInfo(null, "id2", "Bob", "+1 555 0100", true, 2).flagged);
        assertEquals(3, new PushNameInfo("id1", null, "Ann \u2764", null, true, 0).type);
    }

    @Test
    public void localeKeyComparesLanguageCountryAndName() {
        // The POSIX variant is ignored, so this key equals and hashes like the Locale.US key.
        LocaleKey key = new LocaleKey(new Locale("en", "US", "POSIX"), "emoji");
        assertEquals(new LocaleKey(Locale.US, "emoji"), key);
        assertEquals(new LocaleKey(Locale.US, "emoji").hashCode(), key.hashCode());
        assertNotEquals(new LocaleKey(Locale.UK, "emoji"), key);
        // An anonymous subclass with the same values is unequal, so equals requires the exact same
        // class.
        assertFalse(key.equals(new LocaleKey(Locale.US, "emoji") { }));
    }

    @Test
    public void addResultPrintsFieldsInDeclarationOrder() {
        // Constructor order is not print order: the arguments (true, false, true, false) print
        // chatUnarchived=true and isDuplicate=false, so the third argument sets chatUnarchived and
        // the fourth sets isDuplicate.
        assertEquals("AddResult{wasSuccess=true, chatAdded=false, isDuplicate=false, chatUnarchived=true}",
                new AddResult(true, false, true, false).toString());
    }

    @Test
    public void placeholderSpanIsAsWideAsThePlaceholderRoundedUp() {
        Paint paint = new Paint();
        paint.setTextSize(33);
        // The size ignores the passed text "x" and its range, measures EmojiSequence.placeholder
        // with the given paint, and rounds the result up with ceil.
        int width = new PlaceholderSpan().getSize(paint, "x", 0, 1, null);
        assertEquals((int) Math.ceil(paint.measureText(EmojiSequence.placeholder)), width);
        assertTrue(width > 0);
    }

    @Test
    public void constantAnswers() {
        assertTrue(AlwaysEnabledProvider.instance.isEnabled());
        assertEquals(1, ByteSizeProvider.instance.getSize((byte) 42));
        assertTrue(ConsumeTouchListener.INSTANCE.onTouch(null, null));
        // Batch.INSTANCE is process-wide, so clear() must leave items empty for later users.
        Batch.INSTANCE.items.add("a");
        Batch.INSTANCE.clear();
        assertTrue(Batch.INSTANCE.items.isEmpty());
        assertEquals(SharedFlagHolder.getInstance(), SharedFlagHolder.getInstance());

        // An empty anonymous subclass is enough to get a future. Cancelling that future is what
        // both cancel checks read.
        AsyncTaskHandle task = new AsyncTaskHandle() { };
        assertFalse(new TaskCancelCheck(task).isCancelled());
        task.future.cancel(false);
        assertTrue(new RequestCancelCheck(task).isCancelled());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new FinishActivityRunnable(new ActivityHolder(activity)).run();
        assertTrue(activity.isFinishing());
        View panel = new View(activity);
        // Laying the panel out clears any pending layout request, so the later check shows that
        // onShow made a new one.
        panel.layout(0, 0, 10, 10);
        new ForwardingListener(new VisibilityController(panel)).onShow();
        assertTrue(panel.isLayoutRequested());
    }
}
