/*
 * Wraps an adapter that also implements StickyHeadersSource and places one header row before each
 * section's items. findPositionForItem decodes every adapter position into a packed section/item
 * value. That value drives the view type (0 for headers), the choice of holder factory and the
 * bind call to the wrapped adapter.
 */
package app.cache;

import android.view.ViewGroup;

import com.zentelio.StickyHeadersRecyclerView;

public class StickyHeadersAdapter extends RecyclerAdapter {
   public RecyclerAdapter wrapped;

   public StickyHeadersAdapter(RecyclerAdapter adapter) {
      this.wrapped = adapter;
      super.setHasStableIds(adapter.hasStableIds);
      StickyAdapterObserver observer = new StickyAdapterObserver(this);
      // The observer lets this adapter follow the wrapped adapter's changes. The wrapped adapter
      // must also be a StickyHeadersSource, or the casts below throw ClassCastException.
      adapter.observable.registerObserver(observer);
   }

   @Override
   public int getItemCount() {
      RecyclerAdapter adapter = this.wrapped;
      // Counts one extra row per header: sections of 3 and 1 items give 4 + 2 = 6 rows.
      return adapter.getItemCount() + ((StickyHeadersSource)adapter).getHeaderCount();
   }

   @Override
   public int getItemViewType(int position) {
      long packed = this.findPositionForItem(position);
      // View type 0 is reserved for headers, so an item type of 0 from the wrapped adapter would
      // be built as a header.
      return StickyHeadersRecyclerView.isHeader(packed) ? 0 : this.wrapped.getItemViewType((int)(packed & 0xffffffffL));
   }

   @Override
   public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return viewType == 0 ? ((StickyHeadersSource)this.wrapped).onCreateHeaderViewHolder(parent) : this.wrapped.onCreateViewHolder(parent, viewType);
   }

   @Override
   public void onBindViewHolder(RecyclerViewHolder holder, int position) {
      long packed = this.findPositionForItem(position);
      // Headers receive the section index from the high 32 bits, while items pass only the low 32
      // bits to the wrapped adapter.
      if (StickyHeadersRecyclerView.isHeader(packed)) {
         ((StickyHeadersSource)this.wrapped).onBindHeaderViewHolder(holder, (int)(packed >> 32));
      } else {
         this.wrapped.onBindViewHolder(holder, (int)(packed & 0xffffffffL));
      }

   }

   // Section index in the high 32 bits; item index in the low bits, or 0xffffffff for a header.
   public final long findPositionForItem(int position) {
      StickyHeadersSource source = (StickyHeadersSource)this.wrapped;
      int sectionCount = source.getHeaderCount();
      int section = 0;
      int itemsBefore = 0;
      int current = 0;
      long high;
      long low;

      while(true) {
         long sectionIndex;
         if (section < sectionCount) {
            // Walks the sections, counting each header as one row. With sections of 3 and 1 items,
            // position 0 is header 0 and position 2 is section 0, item 1. Position 4 is header 1,
            // and position 5 is section 1, item 3.
            if (current == position) {
               high = (long)section << 32;
               low = 4294967295L;
               break;
            }

            ++current;
            int sectionSize = source.getItemCountInSection(section);
            int next = current + sectionSize;
            if (next <= position) {
               itemsBefore += sectionSize;
               ++section;
               current = next;
               continue;
            }

            sectionIndex = section;
         } else {
            // Positions past the last section are attributed to the last section; with zero
            // sections this gives section index -1.
            sectionIndex = sectionCount - 1;
         }

         high = sectionIndex << 32;
         // The low value is a flat index into the wrapped adapter: the items of earlier sections
         // plus the offset past this section's header.
         low = position - current + itemsBefore;
         break;
      }

      return high | low;
   }
}
