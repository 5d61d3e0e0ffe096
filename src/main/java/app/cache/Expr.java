package app.cache;

/**
 * An expression the Interpreter evaluates: a call, a variable or a value.
 */
public interface Expr {
}
