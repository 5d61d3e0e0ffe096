/*
 * Orders EmojiStrings by where they appear in the picker's catalogs, flattened in array order.
 */
package app.cache;

import com.whatsapp.util.Log;

import java.util.Comparator;
import java.util.HashMap;

public class EmojiPickerComparator implements Comparator {

    public final EmojiCatalog[] emojiArrays;
    /**
     * Built on first use under the lock in getRankMap; maps each emoji to its flattened picker
     * index.
     */
    public HashMap rankMap;

    public EmojiPickerComparator(EmojiCatalog[] emojiWaArrays) {
        this.emojiArrays = emojiWaArrays;
    }

    public final int getRank(EmojiString emojiString) {
        if (getRankMap().containsKey(emojiString)) {
            return ((Integer) getRankMap().get(emojiString));
        }

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("EmojiPickerComparator/found an emoji that doesn't exist in emoji picker ");
        stringBuilder.append(emojiString.toString());
        Log.e(stringBuilder.toString());
        // Unknown emoji get rank 0 after a log line, so they sort together with the first picker
        // emoji.
        return 0;
    }


    public final synchronized HashMap getRankMap() {
        if (rankMap == null) {
            HashMap hashMap = new HashMap();
            int index = 0;
            // Indices continue across catalogs: with 3 emoji in the first, the second starts at 3.
            // A duplicate keeps its last index, since put overwrites.
            for (EmojiCatalog emojiWa : emojiArrays) {
                for (int[] codePoints : emojiWa.getEmojiCodePoints()) {
                    hashMap.put(new EmojiString(codePoints), Integer.valueOf(index));
                    index++;
                }
            }
            rankMap = hashMap;
        }
        return rankMap;
    }

    @Override
    public int compare(Object o1, Object o2) {
        EmojiString emojiString = (EmojiString) o1;
        EmojiString emojiString2 = (EmojiString) o2;
        // Ranks are non-negative and below the emoji count, so this subtraction cannot overflow.
        return getRank(emojiString) - getRank(emojiString2);
    }
}
