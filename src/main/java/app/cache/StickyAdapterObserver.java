/*
 * Observer registered on a wrapped adapter, keeping a reference back to the sticky-headers adapter
 * that wraps it.
 */
package app.cache;

public class StickyAdapterObserver extends AdapterObserver {
    public final StickyHeadersAdapter adapter;

    public StickyAdapterObserver(StickyHeadersAdapter stickyHeadersAdapter) {
        super();
        this.adapter = stickyHeadersAdapter;
    }
}
