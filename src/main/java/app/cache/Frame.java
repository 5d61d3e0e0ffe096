package app.cache;

import java.util.List;

/**
 * The variables of one interpreter run; VarExpr reads them by index.
 */
public class Frame {
    /**
     * The list is kept as given, not copied, so later changes to it show through.
     */
    public final List vars;

    public Frame(List vars) {
        this.vars = vars;
    }
}
