// Stand-in for the host app's sticky-headers recycler view: shows a sectioned adapter through StickyHeadersAdapter, one header before each section.
package com.zentelio;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cache.RecyclerAdapter;
import app.cache.StickyGridHolder;
import app.cache.StickyHeadersAdapter;
import app.cache.StickyHeadersHolder;

public class StickyHeadersRecyclerView extends RecyclerView {

    public StickyHeadersRecyclerView(Context context) {
        super(context);
    }

    // A header's packed position carries 0xffffffff in its low 32 bits
    public static boolean isHeader(long packed) {
        return (packed & 0xffffffffL) == 0xffffffffL;
    }

    // The wrapped adapter must also be a StickyHeadersSource
    public void setSectionedAdapter(RecyclerAdapter adapter) {
        StickyHeadersAdapter headersAdapter = new StickyHeadersAdapter(adapter);
        headersAdapter.observable.registerObserver(new StickyHeadersHolder(this));
        setAdapter(headersAdapter);
    }

    public void setGridLayoutManager(GridLayoutManager layoutManager) {
        layoutManager.setSpanSizeLookup(new StickyGridHolder(this, layoutManager));
        setLayoutManager(layoutManager);
    }
}
