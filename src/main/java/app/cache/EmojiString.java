/*
 * Emoji held as an int array of code points, compared and hashed by content so it can serve as a
 * map key.
 */
package app.cache;

public class EmojiString {
    public final int[] codePoints;

    /**
     * Splits the string into code points, so a surrogate pair becomes one element.
     */
    public EmojiString(String str) {
        this.codePoints = new int[str.codePointCount(0, str.length())];
        int offset = 0;
        for (int i = 0; i < this.codePoints.length; i++) {
            this.codePoints[i] = str.codePointAt(offset);
            offset += Character.charCount(this.codePoints[i]);
        }
    }

    /**
     * Stores the array as given; changing it afterwards changes equals and hashCode, which breaks
     * any map already holding this key.
     */
    public EmojiString(int[] iArr) {
        this.codePoints = iArr;
    }

    public static String codePointsToString(int[] iArr) {
        StringBuilder sb = new StringBuilder();
        for (int appendCodePoint : iArr) {
            sb.appendCodePoint(appendCodePoint);
        }
        return sb.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires an exact class match, so a subclass instance is never equal.
        if (obj == null || EmojiString.class != obj.getClass()) {
            return false;
        }
        EmojiString emojiString = (EmojiString) obj;
        int[] iArr = this.codePoints;
        int[] iArr2 = emojiString.codePoints;
        if (iArr == iArr2) {
            return true;
        }
        int length = iArr.length;
        if (length != iArr2.length) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            if (iArr[i] != iArr2[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i = 1;
        for (int i2 : this.codePoints) {
            // Same formula as Arrays.hashCode: "ab", that is [97, 98], gives (31 + 97) * 31 + 98 =
            // 4066.
            i = (i * 31) + i2;
        }
        return i;
    }

    @Override
    public String toString() {
        return codePointsToString(this.codePoints);
    }
}
