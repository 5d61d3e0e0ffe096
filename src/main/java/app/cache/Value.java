package app.cache;

/**
 * The result of an evaluation; a value evaluates to itself.
 */
public interface Value extends Expr {
}
