// Stand-in for androidx ViewPager: shows its adapter's current page and keeps the pages within the offscreen limit alive (no swiping).
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

public class ViewPager extends FrameLayout {
    private PagerAdapter adapter;
    private final SparseArray<Object> pages = new SparseArray<>();
    private int currentItem;
    private int offscreenPageLimit = 1;
    private final ArrayList<OnPageChangeListener> pageChangeListeners = new ArrayList<>();

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        if (this.adapter != null) {
            for (int i = 0; i < pages.size(); i++) {
                this.adapter.destroyItem(this, pages.keyAt(i), pages.valueAt(i));
            }
        }
        pages.clear();
        this.adapter = adapter;
        currentItem = 0;
        updatePages();
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    /**
     * smoothScroll is ignored: the page switches at once, and onPageScrolled and
     * onPageScrollStateChanged are never called, unlike androidx.
     */
    public void setCurrentItem(int item, boolean smoothScroll) {
        int count = adapter == null ? 0 : adapter.getCount();
        int previous = currentItem;
        currentItem = Math.max(0, Math.min(item, count - 1));
        updatePages();
        if (currentItem != previous) {
            for (OnPageChangeListener listener : new ArrayList<>(pageChangeListeners)) {
                listener.onPageSelected(currentItem);
            }
        }
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        pageChangeListeners.add(listener);
    }

    public void setOffscreenPageLimit(int limit) {
        offscreenPageLimit = Math.max(1, limit);
        updatePages();
    }

    // Instantiates the pages around the current one, drops the others, and shows the current page's views only
    private void updatePages() {
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        for (int i = pages.size() - 1; i >= 0; i--) {
            int position = pages.keyAt(i);
            if (position >= count || Math.abs(position - currentItem) > offscreenPageLimit) {
                adapter.destroyItem(this, position, pages.valueAt(i));
                pages.removeAt(i);
            }
        }
        for (int position = Math.max(0, currentItem - offscreenPageLimit); position < Math.min(count, currentItem + offscreenPageLimit + 1); position++) {
            if (pages.indexOfKey(position) < 0) {
                pages.put(position, adapter.instantiateItem(this, position));
            }
        }
        Object current = pages.get(currentItem);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Pages other than the current one are set GONE, unlike androidx, which lays pages out
            // side by side and scrolls between them.
            child.setVisibility(current != null && adapter.isViewFromObject(child, current) ? View.VISIBLE : View.GONE);
        }
    }

    // Told of page selections (this pager scrolls by no drag, so scroll callbacks come from the drag's owner)
    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }
}
