/*
 * Adapter observer that keeps a reference to a sticky-headers recycler view; it overrides no
 * callbacks itself.
 */
package app.cache;

import com.zentelio.StickyHeadersRecyclerView;

public class StickyHeadersHolder extends AdapterObserver {
    public final StickyHeadersRecyclerView recyclerView;

    public StickyHeadersHolder(StickyHeadersRecyclerView stickyHeadersRecyclerView) {
        super();
        this.recyclerView = stickyHeadersRecyclerView;
    }
}
