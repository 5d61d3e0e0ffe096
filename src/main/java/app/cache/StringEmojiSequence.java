package app.cache;

/**
 * An emoji read from text, starting at the text's first char.
 */
public class StringEmojiSequence extends EmojiSequence {
    public final CharSequence text;
    public final int length;
    public int position;

    public StringEmojiSequence(CharSequence text) {
        this.text = text;
        // The length is read once, so the text must not change while this sequence is being read.
        this.length = text.length();
    }
}
