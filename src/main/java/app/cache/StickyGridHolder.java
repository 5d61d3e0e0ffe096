/*
 * Grid span lookup that keeps a sticky-headers recycler view and its grid layout manager together;
 * the shown code adds no span logic beyond these references.
 */
package app.cache;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zentelio.StickyHeadersRecyclerView;

public class StickyGridHolder extends GridSpanLookup {
    public final GridLayoutManager layoutManager;
    public final StickyHeadersRecyclerView recyclerView;

    public StickyGridHolder(StickyHeadersRecyclerView stickyHeadersRecyclerView, GridLayoutManager gridLayoutManager) {
        super();
        this.recyclerView = stickyHeadersRecyclerView;
        this.layoutManager = gridLayoutManager;
    }
}
