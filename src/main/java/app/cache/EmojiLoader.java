package app.cache;

/**
 * Loads emoji images for a popup reply; handed on to the popup screen, which calls none of it here.
 */
public class EmojiLoader {
}
