/*
 * Empty marker interface for the per-evaluation state passed to resolvers.
 */
package app.cache;

public interface ExecContext {
}
