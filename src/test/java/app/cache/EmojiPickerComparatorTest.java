/*
 * Checks that EmojiPickerComparator ranks emoji by their position across the catalogs it is given,
 * in array order. An emoji found in no catalog sorts before the listed ones and compares equal to
 * the first listed emoji.
 */
package app.cache;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** EmojiPickerComparator orders emoji as the picker's catalogs list them. */
@RunWith(RobolectricTestRunner.class)
public class EmojiPickerComparatorTest {

    /**
     * A catalog whose only data is the given code-point arrays; its other getters return fixed
     * values.
     */
    static EmojiCatalog catalog(int[]... emoji) {
        return new EmojiCatalog() {
            public int getIconResId() { return 0; }
            public int getSortOrder() { return 0; }
            public int getGroupCount() { return 1; }
            public int[][] getEmojiCodePoints() { return emoji; }
        };
    }

    @Test
    public void ordersByIndexAcrossCatalogsAndRanksUnknownEmojiFirst() {
        EmojiPickerComparator comparator = new EmojiPickerComparator(new EmojiCatalog[]{
                catalog(new int[]{0x1F600}, new int[]{0x1F602}), catalog(new int[]{0x1F44D, 0x1F3FD}, new int[]{0x2764})});
        EmojiString heart = new EmojiString(new int[]{0x2764});
        EmojiString thumb = new EmojiString("\uD83D\uDC4D\uD83C\uDFFD");
        EmojiString joy = new EmojiString("\uD83D\uDE02");
        EmojiString unknown = new EmojiString("\uD83E\uDD84");
        List<EmojiString> list = new ArrayList<>(Arrays.asList(heart, thumb, joy, unknown));
        list.sort(comparator);
        // The positions are 0x1F600 at 0, joy at 1, the toned thumb at 2 as a whole two-code-point
        // entry, and heart at 3. The unknown emoji ranks as 0, so it sorts first.
        assertEquals(Arrays.asList(unknown, joy, thumb, heart), list);
        assertEquals(0, comparator.compare(unknown, new EmojiString("\uD83D\uDE00")));
    }
}
