/*
 * Mutable holder for a node's child list; the list starts as null.
 */
package app.cache;

import java.util.List;

public final class ChildListHolder implements NodeProps {
    public List children;

    public ChildListHolder() {
    }
}
