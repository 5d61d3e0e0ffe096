/*
 * Receives an update outcome and a cache size; also supplies a count.
 */
package app.cache;

public interface EmojiUpdateListener {

    boolean onUpdate(boolean success, int cacheSize);

    int getCount();
}
