/*
 * Adapts a root node's child list to a recycler, where each item is a ComponentContainerView
 * hosting the view the ViewBuilder produces for one child node. Orientation 1 gives containers
 * full width and wrap-content height; any other value swaps the two axes. On a full bind, the
 * child's ViewSizing, if present, refines the size along the scrolling axis. When views are
 * reused, a child view still held by another container is detached from it first. The items list
 * is the root's own children list, not a copy.
 */
package app.cache;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.zentelio.R;

import java.util.Collections;
import java.util.List;

public class ComponentListAdapter extends RecyclerAdapterBase implements HandlerCallback {
    public final LayoutSpec layoutSpec;
    public final int orientation;
    public final List<BloksNode> items;
    public final Handler mainHandler;
    public final ViewBuilder viewBuilder;

    public ComponentListAdapter(ViewBuilder viewBuilder, LayoutSpec layoutSpec, int i) {
        this.viewBuilder = viewBuilder;
        this.layoutSpec = layoutSpec;
        this.orientation = i;
        this.items = ((RootNode) layoutSpec).content.children;
        // Handler bound to the main looper, with this adapter as its callback.
        this.mainHandler = new MainThreadHandler(this, Looper.getMainLooper());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolderBase onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Each holder owns a fresh, empty container; the child view is added later during bind.
        ViewGroup componentContainerView = new ComponentContainerView(viewGroup.getContext());
        if (orientation == 1) {
            componentContainerView.setLayoutParams(new ComponentLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            componentContainerView.setLayoutParams(new ComponentLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // The container itself is not reported to accessibility services; this flag does not hide
        // its hosted child.
        componentContainerView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        return new ComponentViewHolder(componentContainerView);
    }

    @Override
    public void onBindViewHolder(ViewHolderBase holder, int i) {
        // An empty payload list means a full bind.
        bindComponent((ComponentViewHolder) holder, i, Collections.EMPTY_LIST);
    }

    public void bindComponent(ComponentViewHolder viewHolder, int i, List<Object> list) {
        BloksNode node = items.get(i);
        viewHolder.node = node;
        // An empty payload list selects a full bind; a non-empty one only touches the view the
        // node already owns.
        bindView((ComponentContainerView) viewHolder.itemView, viewHolder.node, list.isEmpty());
    }

    /**
     * Hands the node to the view builder through obtainCachedView, removes the hosted view and
     * resets both fixed sizes to -1. An empty container is left unchanged.
     */
    public void unbindView(ComponentContainerView componentContainerView, BloksNode node) {
        if (componentContainerView.getChildCount() != 0) {
            viewBuilder.obtainCachedView(node);
            componentContainerView.removeViewAt(0);
            componentContainerView.fixedHeight = -1.0f;
            componentContainerView.fixedWidth = -1.0f;
        }
    }

    public void bindView(ComponentContainerView componentContainerView, BloksNode node, boolean fullBind) {
        // With view reuse on, a node's view may still sit in another container. It is removed
        // there and that container's fixed sizes are reset, because a view can have only one
        // parent.
        if (layoutSpec.reuseViews && node.getView() != null && node.getView().getParent() != null && node.getView().getParent() != componentContainerView) {
            ComponentContainerView componentContainerView2 = (ComponentContainerView) node.getView().getParent();
            componentContainerView2.removeViewAt(0);
            componentContainerView2.fixedHeight = -1.0f;
            componentContainerView2.fixedWidth = -1.0f;
        }
        if (fullBind) {
            View view = viewBuilder.obtainView(node);
            view.setLayoutParams(new ComponentLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            componentContainerView.addView(view);
            // The added view carries its ViewNode as a tag, and that node's observable supplies
            // the optional sizing.
            ObservableNode observable = ((ViewNode) view.getTag(R.id.bloks_tag_native_component)).observable;
            ViewSizing sizing = null;
            if (observable instanceof ViewSizing) {
                sizing = (ViewSizing) observable;
            }
            int i = orientation;
            componentContainerView.sizing = sizing;
            ViewGroup.LayoutParams layoutParams = componentContainerView.getLayoutParams();
            ViewSizing currentSizing = componentContainerView.sizing;
            // Unit ordinal 0 sets an exact height. Ordinal 1 keeps wrap-content but records the
            // value as the container's fixed height. Ordinal 2 wraps content. Without a height
            // spec, the default set above stays. Example: ordinal 0 with value 48.7 gives a height
            // of 48 after the int cast.
            if (i == 1) {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                if (!(currentSizing == null || currentSizing.heightSpec == null)) {
                    SizeSpec heightSpec = sizing.heightSpec;
                    int ordinal = heightSpec.unit.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal == 2) {
                                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                            }
                        } else {
                            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                            componentContainerView.fixedHeight = heightSpec.value;
                        }
                    } else {
                        layoutParams.height = (int) heightSpec.value;
                    }
                }
            } else {
                // The same ordinal rules are applied to width for the other orientation.
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                if (!(currentSizing == null || currentSizing.widthSpec == null)) {
                    SizeSpec widthSpec = sizing.widthSpec;
                    int ordinal2 = widthSpec.unit.ordinal();
                    if (ordinal2 != 0) {
                        if (ordinal2 != 1) {
                            if (ordinal2 == 2) {
                                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                            }
                        } else {
                            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                            componentContainerView.fixedWidth = widthSpec.value;
                        }
                    } else {
                        layoutParams.width = (int) widthSpec.value;
                    }
                }
            }
            componentContainerView.setLayoutParams(layoutParams);
            return;
        }
        // Partial bind: the node must already own a view. obtainView is called again and its
        // result ignored; without a view, binding throws.
        if (node.getView() != null) {
            viewBuilder.obtainView(node);
            return;
        }
        throw new IllegalStateException("component doesn't have view attached!");
    }

    /**
     * True only when the item's observable is a ViewSizing flagged fullSize; the item must be a
     * ViewNode or the cast fails.
     */
    public boolean isFullSize(int i) {
        ObservableNode observable = ((ViewNode) items.get(i)).observable;
        if (observable instanceof ViewSizing) {
            return ((ViewSizing) observable).fullSize;
        }
        return false;
    }
}
