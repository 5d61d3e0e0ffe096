package app.cache;

import android.view.ViewGroup;

/**
 * An adapter whose items are grouped in sections, each shown under a header.
 */
public interface StickyHeadersSource {
    /**
     * There is one header per section, so this is also the number of sections.
     */
    int getHeaderCount();

    int getItemCountInSection(int section);

    RecyclerViewHolder onCreateHeaderViewHolder(ViewGroup parent);

    void onBindHeaderViewHolder(RecyclerViewHolder holder, int section);
}
