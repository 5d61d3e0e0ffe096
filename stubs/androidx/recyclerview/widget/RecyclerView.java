// Stand-in for androidx RecyclerView: shows its adapter's items as a list or grid, binds their holders, draws item decorations and scrolls by drag.
package androidx.recyclerview.widget;

import android.content.Context;
import android.database.Observable;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;

import app.cache.RecyclerLayoutParams;
import app.cache.RecyclerViewState;

public class RecyclerView extends ViewGroup {
    private Adapter adapter;
    private LayoutManager layoutManager;
    private final ArrayList<ItemDecoration> decorations = new ArrayList<>();
    // The app.cache names of the state and layout params are their subtypes (00-shared.md §2), so this view hands those out
    private final State state = new RecyclerViewState();
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            populate();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            // An insert, like a removal, rebuilds and rebinds every item; the library updates only
            // the given range.
            populate();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            populate();
        }
    };
    private int contentSize;
    private int scrollOffset;
    private float lastTouch;
    private boolean dragging;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.observable.unregisterObserver(observer);
        }
        removeAllViews();
        this.adapter = adapter;
        if (adapter != null) {
            adapter.observable.registerObserver(observer);
        }
        scrollOffset = 0;
        scrollTo(0, 0);
        populate();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        // Any manager is taken as is; the library throws IllegalArgumentException for one already
        // attached to another RecyclerView.
        this.layoutManager = layoutManager;
        requestLayout();
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        requestLayout();
        invalidate();
    }

    public int getChildAdapterPosition(View child) {
        return A00(child);
    }

    // The adapter position of an item view of a RecyclerView, -1 for any other view
    public static int A00(View child) {
        ViewGroup.LayoutParams params = child.getLayoutParams();
        return params instanceof LayoutParams && ((LayoutParams) params).viewHolder != null ? ((LayoutParams) params).viewHolder.position : -1;
    }

    // Makes one item view per adapter position, reusing the holders shown so far by view type
    @SuppressWarnings("unchecked")
    private void populate() {
        SparseArray<ArrayList<ViewHolder>> scrap = new SparseArray<>();
        for (int i = 0; i < getChildCount(); i++) {
            ViewHolder holder = ((LayoutParams) getChildAt(i).getLayoutParams()).viewHolder;
            ArrayList<ViewHolder> holders = scrap.get(holder.itemViewType);
            if (holders == null) {
                holders = new ArrayList<>();
                scrap.put(holder.itemViewType, holders);
            }
            holders.add(holder);
        }
        removeAllViews();
        // Every position is created and bound at once, not just those on screen as in the library.
        int count = adapter == null ? 0 : adapter.getItemCount();
        for (int position = 0; position < count; position++) {
            int type = adapter.getItemViewType(position);
            ArrayList<ViewHolder> holders = scrap.get(type);
            ViewHolder holder = holders != null && !holders.isEmpty() ? holders.remove(holders.size() - 1) : adapter.onCreateViewHolder(this, type);
            holder.itemViewType = type;
            holder.position = position;
            adapter.onBindViewHolder(holder, position);
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            LayoutParams itemParams = params instanceof LayoutParams ? (LayoutParams) params : params == null ? generateDefaultLayoutParams() : generateLayoutParams(params);
            itemParams.viewHolder = holder;
            addView(holder.itemView, itemParams);
        }
        setScrollOffset(scrollOffset);
        invalidate();
    }

    private boolean isVertical() {
        return !(layoutManager instanceof LinearLayoutManager) || ((LinearLayoutManager) layoutManager).orientation == LinearLayoutManager.VERTICAL;
    }

    private int getSpanCount() {
        return layoutManager instanceof GridLayoutManager ? ((GridLayoutManager) layoutManager).spanCount : 1;
    }

    /**
     * A span size above the span count is cut to the span count; the library's GridLayoutManager
     * throws IllegalArgumentException instead.
     */
    private int getSpanSize(int position) {
        return layoutManager instanceof GridLayoutManager ? Math.min(((GridLayoutManager) layoutManager).spanSizeLookup.getSpanSize(position), getSpanCount()) : 1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        boolean vertical = isVertical();
        int spans = getSpanCount();
        int crossSpec = vertical ? widthMeasureSpec : heightMeasureSpec;
        int crossPadding = vertical ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
        int crossMode = MeasureSpec.getMode(crossSpec);
        int cross = Math.max(0, MeasureSpec.getSize(crossSpec) - crossPadding);
        int main = 0;
        int line = 0;
        int lineCross = 0;
        int maxCross = 0;
        int used = spans;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams params = (LayoutParams) child.getLayoutParams();
            Rect insets = params.decorInsets;
            insets.setEmpty();
            for (ItemDecoration decoration : decorations) {
                Rect offsets = new Rect();
                decoration.getItemOffsets(offsets, child, this, state);
                insets.left += offsets.left;
                insets.top += offsets.top;
                insets.right += offsets.right;
                insets.bottom += offsets.bottom;
            }
            int span = getSpanSize(params.viewHolder.position);
            if (used + span > spans) {
                main += line;
                line = 0;
                lineCross = 0;
                used = 0;
            }
            int cellSpec = MeasureSpec.makeMeasureSpec(cross * span / spans, crossMode == MeasureSpec.UNSPECIFIED ? MeasureSpec.UNSPECIFIED : MeasureSpec.EXACTLY);
            int mainSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            int horizontal = insets.left + insets.right + params.leftMargin + params.rightMargin;
            int verticalInsets = insets.top + insets.bottom + params.topMargin + params.bottomMargin;
            if (vertical) {
                child.measure(getChildMeasureSpec(cellSpec, horizontal, params.width), getChildMeasureSpec(mainSpec, verticalInsets, params.height));
                line = Math.max(line, child.getMeasuredHeight() + verticalInsets);
                lineCross += child.getMeasuredWidth() + horizontal;
            } else {
                child.measure(getChildMeasureSpec(mainSpec, horizontal, params.width), getChildMeasureSpec(cellSpec, verticalInsets, params.height));
                line = Math.max(line, child.getMeasuredWidth() + horizontal);
                lineCross += child.getMeasuredHeight() + verticalInsets;
            }
            maxCross = Math.max(maxCross, lineCross);
            used += span;
        }
        contentSize = main + line + (vertical ? getPaddingTop() + getPaddingBottom() : getPaddingLeft() + getPaddingRight());
        int crossSize = resolveSize(maxCross + crossPadding, crossSpec);
        if (vertical) {
            setMeasuredDimension(crossSize, resolveSize(contentSize, heightMeasureSpec));
        } else {
            setMeasuredDimension(resolveSize(contentSize, widthMeasureSpec), crossSize);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        boolean vertical = isVertical();
        int spans = getSpanCount();
        int crossStart = vertical ? getPaddingLeft() : getPaddingTop();
        int cross = vertical ? getWidth() - getPaddingLeft() - getPaddingRight() : getHeight() - getPaddingTop() - getPaddingBottom();
        int main = vertical ? getPaddingTop() : getPaddingLeft();
        int line = 0;
        int used = spans;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams params = (LayoutParams) child.getLayoutParams();
            Rect insets = params.decorInsets;
            int span = getSpanSize(params.viewHolder.position);
            if (used + span > spans) {
                main += line;
                line = 0;
                used = 0;
            }
            int cell = crossStart + cross * used / spans;
            int width = child.getMeasuredWidth();
            int height = child.getMeasuredHeight();
            if (vertical) {
                int left = cell + insets.left + params.leftMargin;
                int top = main + insets.top + params.topMargin;
                child.layout(left, top, left + width, top + height);
                line = Math.max(line, height + insets.top + insets.bottom + params.topMargin + params.bottomMargin);
            } else {
                int left = main + insets.left + params.leftMargin;
                int top = cell + insets.top + params.topMargin;
                child.layout(left, top, left + width, top + height);
                line = Math.max(line, width + insets.left + insets.right + params.leftMargin + params.rightMargin);
            }
            used += span;
        }
        setScrollOffset(scrollOffset);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (ItemDecoration decoration : decorations) {
            decoration.onDraw(canvas, this, state);
        }
    }

    private float touchCoordinate(MotionEvent event) {
        return isVertical() ? event.getY() : event.getX();
    }

    // Scrolls along the list's axis, within its content
    private void setScrollOffset(int offset) {
        int viewport = isVertical() ? getHeight() : getWidth();
        scrollOffset = Math.max(0, Math.min(offset, contentSize - viewport));
        if (isVertical()) {
            scrollTo(0, scrollOffset);
        } else {
            scrollTo(scrollOffset, 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastTouch = touchCoordinate(event);
            dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(touchCoordinate(event) - lastTouch) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
            dragging = true;
            lastTouch = touchCoordinate(event);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float at = touchCoordinate(event);
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // The list follows the finger only; unlike the library, nothing flings on after
            // release.
            setScrollOffset(scrollOffset + (int) (lastTouch - at));
        }
        lastTouch = at;
        return true;
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams params) {
        return params instanceof LayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Always wrap_content both ways; the library asks the layout manager, and
        // GridLayoutManager gives a vertical grid match_parent width.
        return new RecyclerLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new RecyclerLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
        return new RecyclerLayoutParams(params);
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        /**
         * Changes reach the view through this public observable; the library keeps it private
         * behind notify methods such as notifyDataSetChanged, which this stub lacks.
         */
        public final AdapterDataObservable observable = new AdapterDataObservable();
        public boolean hasStableIds;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public void setHasStableIds(boolean hasStableIds) {
            // Only stored, with no check; the library throws IllegalStateException when observers
            // are registered and uses stable ids when recycling.
            this.hasStableIds = hasStableIds;
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;
        int itemViewType;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        public final int getPosition() {
            return position;
        }
    }

    public static class AdapterDataObservable extends Observable<AdapterDataObserver> {

        public void notifyChanged() {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onChanged();
            }
        }

        public void notifyItemRangeInserted(int positionStart, int itemCount) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onItemRangeInserted(positionStart, itemCount);
            }
        }

        public void notifyItemRangeRemoved(int positionStart, int itemCount) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onItemRangeRemoved(positionStart, itemCount);
            }
        }
    }

    public abstract static class AdapterDataObserver {

        public void onChanged() {
        }

        public void onItemRangeInserted(int positionStart, int itemCount) {
        }

        public void onItemRangeRemoved(int positionStart, int itemCount) {
        }
    }

    /**
     * ItemDecoration here has no onDrawOver, which the library calls after the children are drawn.
     */
    public abstract static class ItemDecoration {

        public void onDraw(Canvas canvas, RecyclerView parent, State state) {
        }

        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
        }
    }

    /**
     * Empty here; the library's State carries layout data such as getItemCount.
     */
    public static class State {
    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public ViewHolder viewHolder;
        final Rect decorInsets = new Rect();

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
            if (source instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) source;
                setMargins(margins.leftMargin, margins.topMargin, margins.rightMargin, margins.bottomMargin);
            }
        }
    }

    // Places the items: a vertical list unless a LinearLayoutManager or GridLayoutManager says otherwise
    public abstract static class LayoutManager {
    }
}
