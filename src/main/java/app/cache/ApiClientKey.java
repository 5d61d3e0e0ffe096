package app.cache;

/**
 * The key under which an API's client is kept.
 */
public final class ApiClientKey {
}
