/*
 * Backs a ViewPager with two parallel lists that callers fill at the same positions: fragments,
 * one per tab, and titles. A page is a fragment that is added into the pager's container when
 * first instantiated and removed when destroyed. A view belongs to a page when it is that
 * fragment's view.
 */
package app.cache;

import android.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The gallery's tabs: a fragment and a title each, the fragment's view being the page.
 */
public class GalleryPagerAdapter extends PagerAdapter {
    public final FragmentManager fragmentManager;
    public final List<ActivityHost2> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();

    public GalleryPagerAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ActivityHost2 fragment = fragments.get(position);
        // Skips the add for a fragment that is already attached, so instantiating a position twice
        // adds it once.
        if (!fragment.isAdded()) {
            // Commits synchronously, so the fragment is attached before the pager asks
            // isViewFromObject; state loss is allowed so the commit does not throw after state is
            // saved.
            fragmentManager.beginTransaction().add(container.getId(), fragment).commitNowAllowingStateLoss();
        }
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        fragmentManager.beginTransaction().remove((ActivityHost2) object).commitNowAllowingStateLoss();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((ActivityHost2) object).getView() == view;
    }
}
