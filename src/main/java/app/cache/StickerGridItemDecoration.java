/*
 * Computes per-item offsets so a RecyclerView sticker grid is spaced evenly, reading column count,
 * widths and vertical spacing from the fragment on every call.
 */
package app.cache;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zentelio.picker.search.StickerSearchDialogFragment;

public class StickerGridItemDecoration extends StickerItemDecorationBase {
   public final StickerSearchDialogFragment fragment;

   public StickerGridItemDecoration(StickerSearchDialogFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerViewState state) {
      // A column count of 0 leaves the offsets untouched and avoids the divisions below.
      if(this.fragment.columnCount != 0) {
         int position = RecyclerView.A00(view);
         int columns = this.fragment.columnCount;
         int column = position % columns;
         // Free horizontal space is split evenly into columnCount + 1 gaps around the items
         int gap = (this.fragment.contentWidth - columns * this.fragment.itemWidth) / (this.fragment.columnCount + 1);
         // Insets are split so every gap, edges included, equals gap: with contentWidth 400 and 3
         // columns of width 100, gap is 25; column 0 gets 25/8, column 1 gets 17/16, column 2 gets
         // 9/25, each neighbour pair summing to 25.
         rect.left = gap - column * gap / this.fragment.columnCount;
         rect.right = gap * (column + 1) / this.fragment.columnCount;
         // Only the first row gets top spacing while every item gets bottom spacing, so rows are
         // separated by one verticalSpacing.
         if(position < this.fragment.columnCount) {
            rect.top = this.fragment.verticalSpacing;
         }

         rect.bottom = this.fragment.verticalSpacing;
      }

   }
}
