/*
 * Drives the popup notification's pager. After a drag it records the shown message and contact as
 * viewed, and it shows each newly selected page. A page is removed by setting removedPosition; the
 * removal runs only once scrolling goes idle.
 */
package app.cache;

import androidx.viewpager.widget.ViewPager;

import com.zentelio.notification.PopupNotification;

public class PopupPageChangeListener implements PageChangeCallback {

    public final PopupNotification notification;

    public PopupPageChangeListener(PopupNotification popupNotification) {
        this.notification = popupNotification;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        PopupNotification popupNotification = this.notification;
        // pageDragging is never cleared here, so after the first drag every scroll callback
        // records the current ids again.
        if (popupNotification.pageDragging) {
            popupNotification.activityTracker.setEnabled(true);
            if (this.notification.currentMessage != null) {
                this.notification.viewedMessageIds.add(this.notification.currentMessage.id);
            }
            if (this.notification.currentContact != null) {
                this.notification.viewedJids.add(this.notification.currentContact.getJid(JabberId.class));
            }
        }
    }

    @Override
    public void onPageSelected(int position) {
        PopupNotification popupNotification = this.notification;
        Integer num = popupNotification.removedPosition;
        // Skipped while a removal is pending, because the idle handler shows the page itself after
        // rebinding.
        if (num == null) {
            popupNotification.showPage(popupNotification.viewPager.getCurrentItem());
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // State 1 is SCROLL_STATE_DRAGGING; state 0 is SCROLL_STATE_IDLE.
        if (state == 1) {
            this.notification.pageDragging = true;
            return;
        }
        if (state == 0) {
            PopupNotification popupNotification = this.notification;
            Integer num = popupNotification.removedPosition;
            // Once scrolling has settled, drop the pending page and rebind the pager
            if (num != null) {
                popupNotification.pages.remove(num.intValue());
                // Keeps the index in range. With three pages and index 2 removed, two remain, so
                // the index becomes 1.
                if (this.notification.removedPosition.intValue() >= this.notification.pages.size()) {
                    this.notification.removedPosition = Integer.valueOf(this.notification.removedPosition.intValue() - 1);
                }
                this.notification.pagerAdapter.popupScreen.dismiss();
                ViewPager viewPager = this.notification.viewPager;
                PopupPagerAdapter popupPagerAdapter = this.notification.pagerAdapter;
                Integer num2 = this.notification.removedPosition;
                // Setting the adapter again makes the pager rebuild from the shortened list before
                // the current item is restored.
                viewPager.setAdapter(popupPagerAdapter);
                viewPager.setCurrentItem(num2.intValue());
                this.notification.showPage(this.notification.viewPager.getCurrentItem());
                if (this.notification.pages.size() == 1) {
                    this.notification.collapse();
                }
                // Cleared last, so the page selection fired by setCurrentItem above skips its own
                // showPage.
                this.notification.removedPosition = null;
            }
        }
    }
}
