package app.cache;

/**
 * A category of emoji shown in the picker.
 */
public interface EmojiCatalog {

    int getIconResId();

    int getSortOrder();

    int getGroupCount();

    /**
     * Each int array holds the code points of a single emoji.
     */
    int[][] getEmojiCodePoints();
}
