package app.cache;

/**
 * The body a Match runs when no branch key equals the value.
 */
public class CaseDefault implements Value {
    public final Expr body;

    /**
     * Evaluated in place of any branch when none of the branch keys matched.
     */
    public CaseDefault(Expr body) {
        this.body = body;
    }
}
