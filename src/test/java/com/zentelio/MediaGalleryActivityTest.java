/*
 * Opens the media gallery for a chat id through an intent and checks what setup builds: the title,
 * home-as-up, the toolbar, the chat id, the optional alert dialog and the tab strip. Tab order is
 * read as a comma-joined string of the strip's tab titles, and the tab index fields are checked
 * against it. Which optional tabs appear depends on the default shared preferences, the static
 * AppConfig.productSearchEnabled flag, rows in the messages table and the default Locale. The flag
 * and the locale are reset after each test.
 */
package com.zentelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.content.ContentValues;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.zentelio.yo.yo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Locale;

import app.cache.AppBarParams;
import app.cache.AppConfig;
import app.cache.ConfigObserver;
import app.cache.JabberId;

/** The media gallery opened for a chat: title, toolbar, chat, alert and its tabs. */
@RunWith(RobolectricTestRunner.class)
public class MediaGalleryActivityTest {
    static final String CHAT = "15550001111@s.whatsapp.net";

    /**
     * Puts the jid extra on the intent and adds alert=true only when asked, then runs the full
     * setup lifecycle. A null jid is still put as a null string extra. The controller is returned
     * so callers can recreate or reconfigure the same activity.
     */
    static ActivityController<MediaGalleryActivity> open(String jid, boolean alert) {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), MediaGalleryActivity.class).putExtra("jid", jid);
        if (alert) {
            intent.putExtra("alert", true);
        }
        return Robolectric.buildActivity(MediaGalleryActivity.class, intent).setup();
    }

    static String tabTitles(MediaGalleryActivity activity) {
        // The strip is the first child of the tabs view, and each of its children is read as a
        // TextView holding one tab title.
        ViewGroup strip = (ViewGroup) ((ViewGroup) activity.findViewById(R.id_2.tabs)).getChildAt(0);
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < strip.getChildCount(); i++) {
            // No comma goes before the first title, so two tabs give, for example, Docs,Media.
            titles.append(i == 0 ? "" : ",").append(((TextView) strip.getChildAt(i)).getText());
        }
        return titles.toString();
    }

    @After
    public void reset() {
        // These statics outlive a single test in the same JVM, so the flag and the default locale
        // changed by the tab test are put back.
        AppConfig.productSearchEnabled = false;
        Locale.setDefault(Locale.US);
    }

    @Test
    public void openedForAChatShowsItsMediaTab() {
        MediaGalleryActivity activity = open(CHAT, true).get();
        assertEquals("All media", activity.getTitle().toString());
        // The home-as-up bit must be set among the action bar's display options.
        assertTrue((activity.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        assertSame(activity.findViewById(R.id_2.toolbar), activity.toolbar);
        assertEquals(View.GONE, activity.findViewById(R.id_2.separator).getVisibility());
        assertEquals(JabberId.fromString(CHAT), activity.chat.jid);
        // Passing alert=true leaves an alert dialog showing once setup ends.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // With neither links nor products there are only two tabs. Media is at index 1 and the
        // pager opens on it, while absent tabs are marked with -1.
        assertEquals("Docs,Media", tabTitles(activity));
        assertEquals(1, activity.mediaTabIndex);
        assertEquals(0, activity.documentsTabIndex);
        assertEquals(-1, activity.linksTabIndex);
        assertEquals(-1, activity.productsTabIndex);
        assertEquals(1, ((ViewPager) activity.findViewById(R.id_2.viewpager)).getCurrentItem());
        assertTrue(MediaGalleryActivity.getCurrentFragment(activity) instanceof MediaGalleryFragment);
        assertEquals(1, ((AppBarParams) activity.toolbar.getLayoutParams()).scrollFlags);
    }

    @Test
    public void missingJidStopsTheScreen() {
        // A null jid makes setup fail with an AssertionError.
        assertThrows(AssertionError.class, () -> open(null, false));
    }

    @Test
    public void linksAndProductsTabsFollowTheirSettingsInTheLayoutDirection() {
        // A links_ready value of "0" keeps the Links tab off.
        activityPrefs().edit().putString("links_ready", "0").commit();
        assertEquals("Docs,Media", tabTitles(open(CHAT, false).get()));

        // A non-zero links_ready value turns Links on. Product search is switched on too, but the
        // row inserted next belongs to another chat, so no Products tab appears yet.
        activityPrefs().edit().putString("links_ready", "1700000000").commit();
        AppConfig.productSearchEnabled = true;
        ContentValues product = new ContentValues();
        product.put("key_remote_jid", "other@s.whatsapp.net");
        product.put("key_id", "P1");
        product.put("media_wa_type", "23");
        yo.c.getWritableDatabase().insert("messages", null, product);
        assertEquals("Links,Docs,Media", tabTitles(open(CHAT, false).get()));

        // The same values, now under the opened chat, add a Products tab. Reusing the
        // ContentValues inserts a second row rather than changing the first.
        product.put("key_remote_jid", CHAT);
        yo.c.getWritableDatabase().insert("messages", null, product);
        MediaGalleryActivity activity = open(CHAT, false).get();
        assertEquals("Products,Links,Docs,Media", tabTitles(activity));
        assertEquals(3, activity.mediaTabIndex);
        assertEquals(0, activity.productsTabIndex);

        // Under the right-to-left Arabic locale the strip lists the tabs in reverse, and the index
        // fields follow: media moves from 3 to 0 and products from 0 to 3.
        Locale.setDefault(new Locale("ar"));
        activity = open(CHAT, false).get();
        assertEquals("Media,Docs,Links,Products", tabTitles(activity));
        assertEquals(0, activity.mediaTabIndex);
        assertEquals(3, activity.productsTabIndex);
    }

    static android.content.SharedPreferences activityPrefs() {
        android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();
        // The default preferences file is named after the package plus _preferences and is opened
        // with mode 0, which is MODE_PRIVATE.
        return context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
    }
}
