/*
 * Declares no members; implementing it only adds this type.
 */
package app.cache;

public interface EmojiMarker {
}
