package app.cache;

/**
 * Builds the client of one service API.
 */
public abstract class ClientBuilder {
}
