package app.cache;

/**
 * Base of the holders that keep a screen or presenter for a later callback.
 */
public class ProfileInfoActivityBase {
}
