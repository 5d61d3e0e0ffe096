package app.cache;

/**
 * An expression passed as a value, so that it is not evaluated with the arguments.
 */
public class ExprHolder implements Value {
    /**
     * Kept unevaluated, and whoever reads it decides when to evaluate it.
     */
    public final Expr expr;

    public ExprHolder(Expr expr) {
        this.expr = expr;
    }
}
