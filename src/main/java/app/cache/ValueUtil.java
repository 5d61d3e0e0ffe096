package app.cache;

/**
 * Static helpers that build interpreter values, map camera moves and the gallery's dialogs.
 */
public class ValueUtil {
}
