package app.cache;

/**
 * Base of the lazily created singletons.
 */
public class SingletonBase {
}
