package app.cache;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zentelio.MediaGalleryActivity;

/**
 * A tab picked in the gallery's strip: its page shows and the menu is built for it.
 */
public class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final MediaGalleryActivity activity;
    public final ViewPager pager;

    public TabSelectedListener(MediaGalleryActivity activity, ViewPager pager) {
        this.activity = activity;
        this.pager = pager;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Stored before invalidateOptionsMenu so the rebuilt menu sees the new tab; the pager
        // moves to the same position.
        activity.selectedTab = tab.getPosition();
        pager.setCurrentItem(tab.getPosition());
        activity.invalidateOptionsMenu();
    }
}
