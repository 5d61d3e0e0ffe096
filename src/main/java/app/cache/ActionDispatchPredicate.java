/*
 * Used as a tree-walk predicate that runs each ViewNode's expression through the dispatcher's
 * interpreter, with the node as the sole argument. It never reports a match, so a findMatch search
 * visits every reachable node.
 */
package app.cache;

import java.util.ArrayList;

public class ActionDispatchPredicate implements NodePredicate {
    public final Dispatcher dispatcher;

    public ActionDispatchPredicate(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public boolean test(Object o) {
        BloksNode node = (BloksNode) o;
        if (node instanceof ViewNode) {
            ViewNode viewNode = (ViewNode) node;
            Expr expr = viewNode.expr;
            if (!(expr == null)) {
                Interpreter interpreter = dispatcher.interpreter;
                ArrayList list = new ArrayList<>();
                if (list.size() != 0) {
                    throw new IllegalArgumentException("arguments have to be continuous");
                }
                // The node is wrapped as a value and becomes the frame's first and only argument.
                list.add(ValueUtil.ofNode(viewNode));
                interpreter.run(expr, new Frame(list));
            }
        }
        return false;
    }
}
