// Stand-in for the material TabLayout: a scrollable strip of tabs, fixed tabs filling its width; set up with a ViewPager, a tab per page title that shows its page when picked.
package com.google.android.material.tabs;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

public class TabLayout extends HorizontalScrollView {
    private final LinearLayout strip;
    private ColorStateList textColors;
    private OnTabSelectedListener listener;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        strip = new LinearLayout(context);
        addView(strip);
    }

    // 0 scrollable, 1 fixed: fixed tabs share the strip's width
    public void setTabMode(int mode) {
        setFillViewport(mode == 1);
    }

    public void setTabTextColors(int normalColor, int selectedColor) {
        textColors = new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}}, new int[]{selectedColor, normalColor});
        for (int i = 0; i < strip.getChildCount(); i++) {
            ((TextView) strip.getChildAt(i)).setTextColor(textColors);
        }
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    // One tab per page of the pager, the pager's current page selected
    public void setupWithViewPager(final ViewPager pager) {
        // Only tab clicks move the pager here; a page change made on the pager leaves the tabs as
        // they were, unlike the material TabLayout.
        strip.removeAllViews();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            final Tab tab = new Tab(i);
            TextView view = new TextView(getContext());
            view.setText(pager.getAdapter().getPageTitle(i));
            if (textColors != null) {
                view.setTextColor(textColors);
            }
            view.setSelected(i == pager.getCurrentItem());
            view.setOnClickListener(v -> {
                for (int j = 0; j < strip.getChildCount(); j++) {
                    strip.getChildAt(j).setSelected(j == tab.position);
                }
                pager.setCurrentItem(tab.position);
                if (listener != null) {
                    listener.onTabSelected(tab);
                }
            });
            strip.addView(view);
        }
    }

    /**
     * A tab of the strip.
     */
    public static class Tab {
        final int position;

        Tab(int position) {
            this.position = position;
        }

        public int getPosition() {
            return position;
        }
    }

    /**
     * Told when a tab is picked.
     */
    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);
    }
}
