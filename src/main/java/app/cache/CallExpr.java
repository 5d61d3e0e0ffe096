package app.cache;

import java.util.List;

/**
 * A call of a named function on argument expressions.
 */
public class CallExpr implements Expr {
    public final String name;
    /**
     * Arguments in call order, stored as given rather than copied.
     */
    public final List args;

    public CallExpr(String name, List args) {
        this.name = name;
        this.args = args;
    }
}
