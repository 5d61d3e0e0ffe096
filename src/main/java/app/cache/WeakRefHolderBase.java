package app.cache;

/**
 * Base of the holders of weak references.
 */
public class WeakRefHolderBase {
}
