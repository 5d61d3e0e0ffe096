/*
 * Final overrides of the two RecyclerView callbacks cast the list state to RecyclerViewState and
 * pass it to overloads. Those overloads do nothing until a subclass overrides them.
 */
package app.cache;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView item decoration whose callbacks take the list's state as a RecyclerViewState.
 */
public abstract class StickerItemDecorationBase extends RecyclerView.ItemDecoration {

    @Override
    public final void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // Throws ClassCastException if the RecyclerView hands over a state that is not a
        // RecyclerViewState.
        onDraw(canvas, parent, (RecyclerViewState) state);
    }

    /**
     * Draws nothing by default; subclasses override this overload, because the other one is final.
     */
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerViewState state) {
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        getItemOffsets(outRect, view, parent, (RecyclerViewState) state);
    }

    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerViewState state) {
    }
}
