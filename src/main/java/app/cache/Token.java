package app.cache;

/**
 * Declares no methods, so implementing it adds no obligations.
 */
public interface Token {
}
