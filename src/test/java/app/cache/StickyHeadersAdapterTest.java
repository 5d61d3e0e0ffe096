/*
 * Tests StickyHeadersAdapter, which wraps a sectioned adapter and inserts one header row before
 * each section. With sections of 2 and 3 items, it shows 7 rows. The wrapper maps a flat row
 * position to a long: the section index sits in the high 32 bits and the item's index in the
 * wrapped adapter sits in the low 32 bits, with all ones in the low word marking a header. The
 * first test lays the rows out through StickyHeadersRecyclerView on a two-column grid, and the
 * second calls findPositionForItem directly.
 */
package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zentelio.StickyHeadersRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A sectioned list shown with one header before each section. */
@RunWith(RobolectricTestRunner.class)
public class StickyHeadersAdapterTest {

    /** Sections of 2 and 3 items; items have view type 1. */
    static class Sections extends RecyclerAdapter implements StickyHeadersSource {
        /**
         * The sizes must add up to the 5 items that getItemCount reports.
         */
        final int[] sizes = {2, 3};

        Sections() {
            // The wrapper carries this setting over, as the first test checks.
            setHasStableIds(true);
        }

        @Override
        public int getItemCount() {
            return 5;
        }

        @Override
        public int getItemViewType(int position) {
            return 1;
        }

        @Override
        public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            // Tags let the layout check tell item views from header views.
            view.setTag("item");
            return new RecyclerViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerViewHolder holder, int position) {
            ((TextView) holder.itemView).setText("item " + position);
        }

        @Override
        public int getHeaderCount() {
            return sizes.length;
        }

        @Override
        public int getItemCountInSection(int section) {
            // Expects a section index below sizes.length.
            return sizes[section];
        }

        @Override
        public RecyclerViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
            TextView view = new TextView(parent.getContext());
            view.setTag("header");
            return new RecyclerViewHolder(view);
        }

        @Override
        public void onBindHeaderViewHolder(RecyclerViewHolder holder, int section) {
            ((TextView) holder.itemView).setText("section " + section);
        }
    }

    @Test
    public void listShowsAHeaderBeforeEachSection() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        StickyHeadersRecyclerView list = new StickyHeadersRecyclerView(activity);
        list.setGridLayoutManager(new GridLayoutManager(activity, 2));
        Sections sections = new Sections();
        list.setSectionedAdapter(sections);
        StickyHeadersAdapter adapter = (StickyHeadersAdapter) list.getAdapter();
        assertTrue(adapter.hasStableIds);
        // 5 items plus 2 headers gives 7 rows.
        assertEquals(7, adapter.getItemCount());
        String[] shown = {"header:section 0", "item:item 0", "item:item 1", "header:section 1", "item:item 2", "item:item 3", "item:item 4"};
        assertEquals(7, list.getChildCount());
        for (int i = 0; i < shown.length; i++) {
            TextView row = (TextView) list.getChildAt(i);
            // The check expects the header, then 2 items, then the header, then 3 items. Item text
            // uses the wrapped adapter's index, so the second section shows items 2 to 4.
            assertEquals(shown[i], row.getTag() + ":" + row.getText());
        }
    }

    @Test
    public void positionsPackSectionAndItemIndex() {
        StickyHeadersAdapter adapter = new StickyHeadersAdapter(new Sections());
        // Position 0 is section 0's header: section 0 with the all-ones low word.
        assertEquals(0xffffffffL, adapter.findPositionForItem(0));
        // Position 3 is section 1's header.
        assertEquals(1L << 32 | 0xffffffffL, adapter.findPositionForItem(3));
        // Position 2 is the second item overall, index 1 in section 0.
        assertEquals(1L, adapter.findPositionForItem(2));
        // Position 6 sits after three headers-or-items of section 1 and is overall item 4, so the
        // low word counts across sections, not within the section.
        assertEquals(1L << 32 | 4, adapter.findPositionForItem(6));
        // isHeader recognises the packed all-ones low word.
        assertTrue(StickyHeadersRecyclerView.isHeader(adapter.findPositionForItem(3)));
        // past the last section: still the last section's index
        assertEquals(1L << 32 | 5, adapter.findPositionForItem(7));
    }
}
