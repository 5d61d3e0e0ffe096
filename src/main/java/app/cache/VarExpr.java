package app.cache;

/**
 * Reads the frame variable at index.
 */
public class VarExpr implements Expr {
    /**
     * The index into the current frame's variables, fixed at construction.
     */
    public final int index;

    public VarExpr(int index) {
        this.index = index;
    }
}
