/*
 * A final ClientBuilder subclass that adds no members of its own.
 */
package app.cache;

public final class SafetyNetClientBuilder extends ClientBuilder {
}
