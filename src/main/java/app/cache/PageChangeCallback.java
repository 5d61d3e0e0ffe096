package app.cache;

import androidx.viewpager.widget.ViewPager;

/**
 * A pager's page-change listener.
 */
public interface PageChangeCallback extends ViewPager.OnPageChangeListener {
}
