package app.cache;

/**
 * Key bytes handed out by a KeyProvider.
 */
public class KeyMaterial {
}
