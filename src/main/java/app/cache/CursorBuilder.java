/*
 * A message builder that starts from Cursor's shared default instance.
 */
package app.cache;

/**
 * Builds a Cursor.
 */
public class CursorBuilder extends MessageBuilder2 {
    public CursorBuilder() {
        super(Cursor.DEFAULT_INSTANCE);
    }
}
