package app.cache;

/**
 * An emoji given as code points.
 */
public class CodePointEmojiSequence extends EmojiSequence {
    public final int[] codePoints;
    /**
     * Starts at 0; codePoints is stored as given, not copied.
     */
    public int position;

    public CodePointEmojiSequence(int[] codePoints) {
        this.codePoints = codePoints;
    }
}
