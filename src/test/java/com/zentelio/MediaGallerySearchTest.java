/*
 * Exercises the gallery's search menu item, its tab strip and the media tab fragment, building the
 * screen for the fixed chat through MediaGalleryActivityTest.open. The search item is rebuilt for
 * each check by running onCreateOptionsMenu on a fresh RoboMenu. Its visibility therefore reflects
 * the current tab and the SearchManager singleton's searchEnabled and searchTimeout, which are
 * restored after each test. The media tab gets its data from MediaPickerGridTest.openPicker and
 * refreshes through ObserverRegistry notifications keyed by chat id. A rotation is checked to keep
 * the same activity and re-attach both config observers.
 */
package com.zentelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Configuration;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zentelio.gallerypicker.RecyclerFastScroller;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;

import app.cache.ConfigObserver;
import app.cache.JabberId;
import app.cache.MediaPickerGridTest;
import app.cache.ObserverRegistry;
import app.cache.SearchManager;

/** The gallery's search box by tab, its tab strip, and the media tab's list. */
@RunWith(RobolectricTestRunner.class)
public class MediaGallerySearchTest {

    @After
    public void reset() {
        // SearchManager is a singleton, so changes made here would otherwise carry into later
        // tests. Every test starts from searchEnabled true and searchTimeout 0.
        SearchManager.getInstance().searchEnabled = true;
        SearchManager.getInstance().searchTimeout = 0;
    }

    static MenuItem searchItem(MediaGalleryActivity activity) {
        // A new menu is built on each call, so the item's state is worked out for the current tab
        // and settings. The result is null when the menu holds no search item.
        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        return menu.findItem(R.id_2.menuitem_search);
    }

    @Test
    public void searchShowsOffTheMediaTabAndFiltersTheTabShown() {
        MediaGalleryActivity activity = MediaGalleryActivityTest.open(MediaGalleryActivityTest.CHAT, false).get();
        MenuItem search = searchItem(activity);
        assertEquals("Search", search.getTitle().toString());
        // The gallery opens on the media tab, where the search item exists but is hidden.
        assertFalse(search.isVisible());
        assertEquals(JabberId.fromString(MediaGalleryActivityTest.CHAT), activity.searchFilter.jid);

        // the documents tab, picked in the strip
        ViewGroup strip = (ViewGroup) ((ViewGroup) activity.findViewById(R.id_2.tabs)).getChildAt(0);
        // Clicking the strip child moves both selectedTab and the pager to 0 and marks that child
        // selected.
        strip.getChildAt(0).performClick();
        assertEquals(0, activity.selectedTab);
        assertEquals(0, ((ViewPager) activity.findViewById(R.id_2.viewpager)).getCurrentItem());
        assertTrue(strip.getChildAt(0).isSelected());
        search = searchItem(activity);
        assertTrue(search.isVisible());
        EditText box = search.getActionView().findViewById(R.id_2.search_src_text);
        assertEquals("Search…", box.getHint().toString());
        // Typing into the search field reaches the documents fragment's filter and the activity's
        // searchCallback without any submit.
        box.setText("cat");
        DocumentsGalleryFragment documents = (DocumentsGalleryFragment) MediaGalleryActivity.getCurrentFragment(activity);
        assertEquals("cat", documents.filter.query);
        assertEquals("cat", activity.searchCallback.getQuery());
        // Collapsing the item through SearchExpandListener puts the documents filter query back to
        // empty.
        new app.cache.SearchExpandListener(activity).onMenuItemActionCollapse(search);
        assertEquals("", documents.filter.query);

        // products: only with a search timeout of 5 or more
        activity.selectedTab = activity.productsTabIndex = 0;
        // Index 0 is made the products tab and selected by hand; with searchTimeout still at 0,
        // the item stays hidden.
        assertFalse(searchItem(activity).isVisible());
        SearchManager.getInstance().searchTimeout = 5;
        assertTrue(searchItem(activity).isVisible());
        // Turning searchEnabled off removes the item from the menu entirely instead of only hiding
        // it.
        SearchManager.getInstance().searchEnabled = false;
        assertNull(searchItem(activity));
    }

    @Test
    public void mediaTabListsTheMediaAndRefreshesOnChanges() throws Exception {
        MediaGalleryActivity activity = MediaGalleryActivityTest.open(MediaGalleryActivityTest.CHAT, false).get();
        MediaGalleryFragment media = (MediaGalleryFragment) MediaGalleryActivity.getCurrentFragment(activity);
        assertEquals(View.VISIBLE, media.recyclerView.getVisibility());
        // The media list and the activity share one searchCallback object.
        assertSame(activity.searchCallback, media.recyclerView.searchCallback);
        RecyclerFastScroller scroller = media.rootView.findViewById(R.id_2.scroller);
        // The fast scroller holds the activity's own appbar and coordinator views.
        assertSame(activity.findViewById(R.id_2.appbar), scroller.appBarLayout);
        assertSame(activity.findViewById(R.id_2.coordinator), scroller.coordinatorLayout);

        // the tab loads when it opens: with no media the empty text shows
        assertEquals(View.VISIBLE, media.rootView.findViewById(R.id_2.no_media).getVisibility());
        // openPicker supplies the media rows, including beach.png and gone.mp4, that the
        // assertions below expect.
        new MediaPickerGridTest().openPicker();
        // A change reported for another chat leaves the adapter empty; only a notification for the
        // fragment's own jid reloads it.
        ObserverRegistry.INSTANCE.notifyMediaChanged(JabberId.fromString("other@s.whatsapp.net"));
        assertEquals(0, media.adapter.getItemCount());
        ObserverRegistry.INSTANCE.notifyMediaChanged(media.jid);
        RecyclerView list = media.recyclerView;
        assertEquals("beach.png", ((TextView) list.getChildAt(0)).getText().toString());
        assertEquals("gone.mp4", ((TextView) list.getChildAt(1)).getText().toString());
        assertEquals(View.GONE, media.rootView.findViewById(R.id_2.no_media).getVisibility());
        // A second gallery opened afterwards shows the media straight away, with no notification
        // needed.
        MediaGalleryFragment opened = (MediaGalleryFragment) MediaGalleryActivity.getCurrentFragment(MediaGalleryActivityTest.open(MediaGalleryActivityTest.CHAT, false).get());
        assertEquals("beach.png", ((TextView) opened.recyclerView.getChildAt(0)).getText().toString());
    }

    @Test
    public void configurationChangesAttachTheObservers() {
        ActivityController<MediaGalleryActivity> controller = MediaGalleryActivityTest.open(MediaGalleryActivityTest.CHAT, false);
        MediaGalleryActivity activity = controller.get();
        Configuration landscape = new Configuration(activity.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // The landscape configuration copies the current one and swaps its width and height in dp.
        landscape.screenWidthDp = activity.getResources().getConfiguration().screenHeightDp;
        landscape.screenHeightDp = activity.getResources().getConfiguration().screenWidthDp;
        // a rotation keeps the screen, which attaches its observers again
        controller.configurationChange(landscape);
        // The controller keeps the same instance instead of recreating it, so the activity handles
        // the change itself.
        assertSame(activity, controller.get());
        // Both config observers point back at this activity, and the secondary one is what
        // getMediaObserver returns.
        assertSame(activity, ((ConfigObserver) activity.configObservers.primary).activity);
        assertSame(activity, ((ConfigObserver) activity.configObservers.secondary).activity);
        assertSame(activity.configObservers.secondary, activity.getMediaObserver());
    }
}
