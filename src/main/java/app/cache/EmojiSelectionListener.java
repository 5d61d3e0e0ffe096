/*
 * Receives a selected emoji as an EmojiString.
 */
package app.cache;

public interface EmojiSelectionListener {

    void onEmojiSelected(EmojiString emojiString);
}
