package app.cache;

/**
 * The result of a successful set, handed to a ValidationListener.
 */
public class SetResult {
}
