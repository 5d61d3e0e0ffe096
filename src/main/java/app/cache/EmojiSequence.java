/*
 * Reads an emoji as a stream of code points from either a code-point array or a text, and builds
 * the lookup key used by the bitmap storage. The base class holds the logic and casts to
 * CodePointEmojiSequence or StringEmojiSequence by runtime type, advancing each one's position
 * field. readCodePoint returns 0 once the input is used up, which nextCodePoint passes through
 * while skipping U+FE0F.
 */
package app.cache;

import android.os.Build;

public abstract class EmojiSequence {
    /**
     * True only on Sony devices below API 19; it enables the flagged code points in readCodePoint.
     */
    public static final boolean legacySony = Build.MANUFACTURER.startsWith("Sony") && Build.VERSION.SDK_INT < 19;
    public static String placeholder = String.valueOf('□');

    /**
     * Returns the next code point, skipping U+FE0F variation selectors.
     */
    public int nextCodePoint() {
        while (true) {
            int codePoint = readCodePoint();
            // Loops because several selectors may follow each other; the 0 end marker is not
            // skipped, so the loop ends at end of input.
            if (codePoint != 65039) {
                return codePoint;
            }
        }
    }

    public int readCodePoint() {
        if (!(this instanceof StringEmojiSequence)) {
            CodePointEmojiSequence sequence = (CodePointEmojiSequence) this;
            int position = sequence.position;
            int[] codePoints = sequence.codePoints;
            if (position >= codePoints.length) {
                return 0;
            }
            int codePoint = codePoints[position];
            sequence.position = position + 1;
            return codePoint;
        }
        StringEmojiSequence sequence = (StringEmojiSequence) this;
        int position = sequence.position;
        int codePoint;
        if (position >= sequence.length) {
            codePoint = 0;
        } else {
            codePoint = Character.codePointAt(sequence.text, position);
            // Advances by charCount, so a surrogate pair moves position by 2.
            sequence.position = Character.charCount(codePoint) + sequence.position;
            // Sets bit 16: 0x2764 becomes 0x12764, while 0x1F600 already has it and stays
            // unchanged. The flagged value is returned only when DrawableUtils.hasLegacyGlyph
            // accepts it; position has advanced either way.
            int flagged = 0x10000 | codePoint;
            if (legacySony && DrawableUtils.hasLegacyGlyph(flagged)) {
                return flagged;
            }
        }
        return codePoint;
    }

    /**
     * Builds the storage key; the top byte of the descriptor holds the code point count.
     */
    public String toKey(int descriptor) {
        if (!(this instanceof StringEmojiSequence)) {
            CodePointEmojiSequence sequence = (CodePointEmojiSequence) this;
            StringBuilder sb = new StringBuilder();
            for (int codePoint : sequence.codePoints) {
                if (codePoint != 65039) {
                    sb.appendCodePoint(codePoint);
                }
            }
            return sb.toString();
        }
        StringEmojiSequence sequence = (StringEmojiSequence) this;
        StringBuilder sb = new StringBuilder();
        // Selectors are not counted, since n is decremented on U+FE0F. Example: U+2764 then U+FE0F
        // with count 1 appends U+2764, stops, and the check below adds the trailing U+FE0F. A
        // count above the text's code points makes codePointAt throw an index exception.
        int count = descriptor >> 24 & 0xff;
        int offset = 0;
        for (int n = 0; n < count; n++) {
            int codePoint = Character.codePointAt(sequence.text, offset);
            offset += Character.charCount(codePoint);
            if (codePoint == 65039) {
                n--;
            } else {
                sb.appendCodePoint(codePoint);
            }
        }
        // Only a selector directly after the counted code points is kept; selectors between them
        // are dropped.
        if (offset < sequence.length) {
            int codePoint = Character.codePointAt(sequence.text, offset);
            if (codePoint == 65039) {
                sb.appendCodePoint(codePoint);
            }
        }
        return sb.toString();
    }

    public int[] toCodePoints() {
        if (!(this instanceof StringEmojiSequence)) {
            // Returns the sequence's own array, not a new one, so callers share it.
            return ((CodePointEmojiSequence) this).codePoints;
        }
        StringEmojiSequence sequence = (StringEmojiSequence) this;
        // Unlike toKey, this keeps every U+FE0F; only the first length chars of text are read.
        int[] codePoints = new int[Character.codePointCount(sequence.text, 0, sequence.length)];
        for (int i = 0, offset = 0; i < codePoints.length; i++) {
            codePoints[i] = Character.codePointAt(sequence.text, offset);
            offset += Character.charCount(codePoints[i]);
        }
        return codePoints;
    }
}
