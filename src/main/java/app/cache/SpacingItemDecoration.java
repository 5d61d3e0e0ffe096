/*
 * Adds spacing around recycler items from a LayoutSpec. The first item gets leading space, and
 * every item except the last gets the middle spacing after it. The last item gets the trailing
 * spacing instead. A spacing value of 1 places the offsets on top and bottom; any other value uses
 * left and right.
 */
package app.cache;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends StickerItemDecorationBase {
    public final LayoutSpec layoutSpec;
    public final int spacing;

    public SpacingItemDecoration(LayoutSpec layoutSpec, int i) {
        this.layoutSpec = layoutSpec;
        this.spacing = i;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerViewState state) {
        int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        if (childAdapterPosition == 0) {
            if (spacing == 1) {
                rect.top = (int) layoutSpec.firstSpacing;
            } else {
                rect.left = (int) layoutSpec.firstSpacing;
            }
        }
        // Example: with three items, positions 0 and 1 get middle spacing after them and position
        // 2 gets the last spacing. A single item gets both first and last.
        if (childAdapterPosition < recyclerView.getAdapter().getItemCount() - 1) {
            if (spacing == 1) {
                rect.bottom = (int) layoutSpec.middleSpacing;
            } else {
                rect.right = (int) layoutSpec.middleSpacing;
            }
        }
        if (childAdapterPosition == recyclerView.getAdapter().getItemCount() - 1) {
            if (spacing == 1) {
                rect.bottom = (int) layoutSpec.lastSpacing;
            } else {
                rect.right = (int) layoutSpec.lastSpacing;
            }
        }
    }
}
