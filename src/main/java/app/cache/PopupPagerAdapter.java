/*
 * Feeds a ViewPager from the notification's page list: each position gets a new TextView with that
 * message's text, which is added to the container when the pager asks for it and removed when the
 * pager drops it. The page view itself is the key object the pager holds, so isViewFromObject
 * compares by identity.
 */
package app.cache;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.zentelio.notification.PopupNotification;

/**
 * The popup's pages, one per message, each showing the message's text; popupScreen is the reply
 * screen under them.
 */
public class PopupPagerAdapter extends PagerAdapter {
    public final PopupNotification notification;
    public PopupScreenBase popupScreen;

    public PopupPagerAdapter(PopupNotification notification) {
        this.notification = notification;
    }

    @Override
    public int getCount() {
        // The count is read live from the list, so after the list changes notifyDataSetChanged
        // must be called before the pager sees it.
        return notification.pages.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        TextView page = new TextView(container.getContext());
        page.setText(notification.pages.get(position).getText());
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
