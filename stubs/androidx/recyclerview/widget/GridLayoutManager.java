// Stand-in for androidx GridLayoutManager: has RecyclerView place its items in lines of spanCount cells, each item taking the spans its SpanSizeLookup gives.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    final int spanCount;
    SpanSizeLookup spanSizeLookup = new SpanSizeLookup();

    public GridLayoutManager(Context context, int spanCount) {
        super(context);
        // A count below 1 becomes 1 here, where the library throws.
        this.spanCount = Math.max(1, spanCount);
    }

    public void setSpanSizeLookup(SpanSizeLookup spanSizeLookup) {
        this.spanSizeLookup = spanSizeLookup;
    }

    public static class SpanSizeLookup {

        // One span per item unless a subclass says otherwise
        public int getSpanSize(int position) {
            return 1;
        }
    }
}
