package app.cache;

import java.util.ArrayList;

/**
 * A node with children, held in content.children.
 */
public class RootNode extends LayoutSpec {
    public boolean laidOut;
    public boolean detached;
    public boolean dirty;
    public final ChildListHolder content = new ChildListHolder();

    public RootNode() {
        // Starts with an empty list so children can be added without a null check.
        content.children = new ArrayList();
    }
}
