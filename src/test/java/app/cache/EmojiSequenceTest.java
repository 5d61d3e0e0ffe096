/*
 * Checks the emoji code-point model. EmojiString turns UTF-16 text into an int array of code
 * points and compares by that array. StringEmojiSequence and CodePointEmojiSequence walk the same
 * emoji, one as text and one as code points. The tests feed both forms the same constants and
 * expect the same reads, keys and code points from each.
 */
package app.cache;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The emoji code-point model: EmojiString values and the two EmojiSequence forms. */
@RunWith(RobolectricTestRunner.class)
public class EmojiSequenceTest {
    static final String HEART = "\u2764\uFE0F";
    static final String RAINBOW_FLAG = "\uD83C\uDFF3\uFE0F\u200D\uD83C\uDF08";
    static final String THUMB_MEDIUM = "\uD83D\uDC4D\uD83C\uDFFD";

    @Test
    public void emojiStringHoldsCodePointsAndComparesByValue() {
        EmojiString thumb = new EmojiString(THUMB_MEDIUM);
        // Surrogate pairs are joined, so the four UTF-16 chars of THUMB_MEDIUM give two code
        // points.
        assertArrayEquals(new int[]{0x1F44D, 0x1F3FD}, thumb.codePoints);
        assertEquals(new EmojiString(new int[]{0x1F44D, 0x1F3FD}), thumb);
        assertEquals(new EmojiString(new int[]{0x1F44D, 0x1F3FD}).hashCode(), thumb.hashCode());
        // A prefix of the same code points is not equal.
        assertNotEquals(new EmojiString(new int[]{0x1F44D}), thumb);
        assertEquals(RAINBOW_FLAG, new EmojiString(RAINBOW_FLAG).toString());
    }

    @Test
    public void nextCodePointSkipsVariationSelectorsInBothForms() {
        EmojiSequence text = new StringEmojiSequence(RAINBOW_FLAG);
        EmojiSequence points = new CodePointEmojiSequence(new EmojiString(RAINBOW_FLAG).codePoints);
        for (EmojiSequence sequence : new EmojiSequence[]{text, points}) {
            // U+FE0F after the first code point is passed over, so the joiner comes next; once the
            // sequence is used up, 0 is returned.
            assertEquals(0x1F3F3, sequence.nextCodePoint());
            assertEquals(0x200D, sequence.nextCodePoint());
            assertEquals(0x1F308, sequence.nextCodePoint());
            assertEquals(0, sequence.nextCodePoint());
        }
    }

    @Test
    public void toKeyCountsCodePointsWithoutVariationSelectorsAndKeepsATrailingOne() {
        // The count sits from bit 24 up: 1 << 24 asks for one code point, and the variation
        // selector right after it is kept while "!" is not.
        assertEquals(HEART, new StringEmojiSequence(HEART + "!").toKey(1 << 24));
        // A count of three skips the selector inside the flag, leaving three code points.
        assertEquals("\uD83C\uDFF3\u200D\uD83C\uDF08", new StringEmojiSequence(RAINBOW_FLAG).toKey(3 << 24 | 7));
        assertEquals("\uD83D\uDC4D", new StringEmojiSequence(THUMB_MEDIUM).toKey(1 << 24));
        assertEquals(THUMB_MEDIUM, new StringEmojiSequence(THUMB_MEDIUM).toKey(2 << 24));
        // Built from code points, a count of one yields the heart without its selector, unlike the
        // text form.
        assertEquals("\u2764", new CodePointEmojiSequence(new int[]{0x2764, 0xFE0F}).toKey(1 << 24));
    }

    @Test
    public void toCodePointsGivesTheCodePointsOfBothForms() {
        int[] points = {0x2764, 0xFE0F};
        // assertEquals on arrays compares references, so this form hands back its own array.
        assertEquals(points, new CodePointEmojiSequence(points).toCodePoints());
        assertArrayEquals(points, new StringEmojiSequence(HEART).toCodePoints());
        assertArrayEquals(new int[]{0x1F44D, 0x1F3FD}, new StringEmojiSequence(THUMB_MEDIUM).toCodePoints());
    }
}
