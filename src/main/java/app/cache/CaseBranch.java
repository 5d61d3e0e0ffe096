package app.cache;

/**
 * A Match branch: the body runs when the matched value equals key.
 */
public class CaseBranch implements Value {
    /**
     * Compared for equality with the value the Match is given.
     */
    public final Value key;
    public final Expr body;

    public CaseBranch(Value key, Expr body) {
        this.key = key;
        this.body = body;
    }
}
