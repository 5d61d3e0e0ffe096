/*
 * Base for all tree nodes. Each instance takes a unique, increasing key from a shared counter when
 * it is constructed. Checks on the concrete subclass drive view lookup, the choice of view
 * factory, pending-change detection and predicate search. Wrapper nodes pass view and change
 * queries on to the node they wrap. Root nodes are searched together with their children,
 * depth-first.
 */
package app.cache;

import android.view.View;

public abstract class BloksNode implements Observable, NodeProps {
    /**
     * Guards nextId so concurrent constructors never hand out the same key; keys start at
     * Long.MIN_VALUE and count upward.
     */
    public static final Object ID_LOCK = new Object();
    public static long nextId = Long.MIN_VALUE;
    public long nodeKey;

    public BloksNode() {
        synchronized (ID_LOCK) {
            this.nodeKey = nextId;
            nextId++;
        }
    }

    /**
     * Unwraps nested WrapperNodes until it reaches a non-wrapper, which must be a ViewNode or the
     * cast fails.
     */
    public View getView() {
        if (!(this instanceof WrapperNode)) {
            return ((ViewNode) this).view;
        }
        return ((WrapperNode) this).wrapped.getView();
    }

    /**
     * Returns the shared singleton factory for the node's concrete type. The first matching check
     * wins, and any node not matched falls back to DefaultViewFactory.
     */
    public ViewFactory getViewFactory() {
        if (this instanceof KeyedNode) {
            return ComponentViewFactory.INSTANCE;
        }
        if (this instanceof ImageNode) {
            return ImageViewFactory.INSTANCE;
        }
        if (this instanceof TextNode) {
            return TextViewFactory.INSTANCE;
        }
        if (this instanceof RichTextNode) {
            return RichTextViewFactory.INSTANCE;
        }
        if (this instanceof TextInputNode) {
            return TextInputViewFactory.INSTANCE;
        }
        if (this instanceof ButtonNode) {
            return ButtonViewFactory.INSTANCE;
        }
        if (this instanceof SwitchNode) {
            return SwitchViewFactory.INSTANCE;
        }
        if (this instanceof SpinnerNode) {
            return SpinnerViewFactory.INSTANCE;
        }
        if (this instanceof VideoNode) {
            return VideoViewFactory.INSTANCE;
        }
        if (this instanceof ScrollNode) {
            return ScrollViewFactory.INSTANCE;
        }
        if (this instanceof GradientNode) {
            return GradientViewFactory.INSTANCE;
        }
        if (this instanceof CheckBoxNode) {
            return CheckBoxViewFactory.INSTANCE;
        }
        if (this instanceof ProgressNode) {
            return ProgressViewFactory.INSTANCE;
        }
        if (this instanceof AnimationNode) {
            return AnimationViewFactory.INSTANCE;
        }
        if (this instanceof ShapeNode) {
            return ShapeViewFactory.INSTANCE;
        }
        return this instanceof CollectionNode ? CollectionViewFactory.INSTANCE : DefaultViewFactory.INSTANCE;
    }

    /**
     * A leaf reports its laidOut flag. A root reports true when laid out or detached, and
     * otherwise reports its dirty flag. A wrapper defers to its wrapped node.
     */
    public boolean hasPendingChanges() {
        if (!(this instanceof WrapperNode)) {
            return this instanceof LeafNode ? ((LeafNode) this).laidOut : (((RootNode) this).laidOut || ((RootNode) this).detached) ? true : ((RootNode) this).dirty;
        }
        return ((WrapperNode) this).wrapped.hasPendingChanges();
    }

    /**
     * Pre-order search that stops at the first node the predicate accepts. A wrapper tests itself
     * and then its wrapped node, a root tests itself and then each child in order, and a leaf
     * tests only itself.
     */
    public boolean findMatch(NodePredicate predicate) {
        if (this instanceof WrapperNode) {
            if (predicate.test(this)) {
                return true;
            }
            return ((WrapperNode) this).wrapped.findMatch(predicate);
        } else if (!(this instanceof LeafNode)) {
            RootNode root = (RootNode) this;
            if (predicate.test(root)) {
                return true;
            }
            for (int i = 0; i < root.content.children.size(); i++) {
                if (((BloksNode) root.content.children.get(i)).findMatch(predicate)) {
                    return true;
                }
            }
            return false;
        } else if (predicate.test(this)) {
            return true;
        } else {
            return false;
        }
    }
}
