package app.cache;

/**
 * The emoji host in its keyboard form, the one GIF search runs in.
 */
public abstract class KeyboardEmojiHost extends EmojiHost {
}
