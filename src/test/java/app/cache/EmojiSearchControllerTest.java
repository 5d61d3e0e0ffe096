/*
 * Tests the emoji and GIF search panels of the emoji keyboard. EmojiSearchController and
 * GifSearchController show a panel in place of the keyboard pages and report to a
 * VisibilityListener, which here records into the shown list. dismiss returns false when nothing
 * is showing. After a dismiss, the pages come back only on a later main-looper pass.
 * SearchTextUpdater runs one query through an EmojiSearchHolder and is also tested alone for the
 * texts it skips.
 */
package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zentelio.Conversation;
import com.zentelio.R;

import com.zentelio.emoji.EmojiKeyboard;
import com.zentelio.emoji.search.EmojiSearchContainer;
import com.zentelio.gif_search.GifSearchContainer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The emoji search panel: opened from the keyboard, searched as the text changes, dismissed back. */
@RunWith(RobolectricTestRunner.class)
public class EmojiSearchControllerTest {
    /**
     * A bare activity, for panels built outside a chat.
     */
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    final List<String> shown = new ArrayList<>();
    final VisibilityListener visibility = new VisibilityListener() {
        public void onShow() { shown.add("show"); }
        public void onHide() { shown.add("hide"); }
    };

    @Test
    public void searchRunsOnNewTextAndDismissReturnsToTheKeyboard() {
        Conversation chat = Robolectric.buildActivity(Conversation.class).setup().get();
        EmojiKeyboard keyboard = chat.emojiKeyboard;
        EmojiSearchController controller = keyboard.searchController;
        controller.visibilityListener = visibility;
        assertFalse(controller.isShowing());
        // Nothing is open yet, so dismiss reports false.
        assertFalse(controller.dismiss());

        chat.findViewById(R.id.emoji_search_button).performClick();
        assertTrue(controller.isShowing());
        keyboard.searchContainer.searchBox.setText("heart");
        // The looper is idled so the search started by the text change runs.
        ShadowLooper.idleMainLooper();
        assertEquals("heart", keyboard.searchContainer.currentQuery);
        assertEquals(List.of(new EmojiString("\u2764")), keyboard.searchContainer.searchResults);
        assertEquals("\u2764", ((TextView) keyboard.searchContainer.resultsView.getChildAt(0)).getText().toString());

        assertTrue(controller.dismiss());
        assertEquals(View.GONE, keyboard.searchContainer.getVisibility());
        // Dismiss hides the panel and clears the results at once. The pages stay GONE until the
        // looper runs again.
        assertTrue(keyboard.searchContainer.searchResults.isEmpty());
        assertEquals(View.GONE, keyboard.pages.getVisibility());
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, keyboard.pages.getVisibility());
        // One hide and one show are reported over the dismiss.
        assertEquals(List.of("hide", "show"), shown);
    }

    @Test
    public void searchShowsTheEmojiFoundInTheKeyboardsOrder() {
        EmojiString thumb = new EmojiString(new int[]{0x1F44D});
        EmojiString toned = new EmojiString(new int[]{0x1F44D, 0x1F3FD});
        // The keyboard is given its own emoji list. The search results follow that order, so the
        // toned thumb comes before the plain one.
        EmojiKeyboard keyboard = new EmojiKeyboard(activity, new EmojiString[]{toned, new EmojiString("\u2764"), thumb}, null);
        activity.setContentView(keyboard.view);
        keyboard.openSearch();
        keyboard.searchContainer.searchBox.setText("thumbs");
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(toned, thumb), keyboard.searchContainer.searchResults);
    }

    @Test
    public void gifButtonBuildsTheGifSearchAndDismissReturnsToTheKeyboard() {
        Conversation chat = Robolectric.buildActivity(Conversation.class).setup().get();
        EmojiKeyboard keyboard = chat.emojiKeyboard;
        chat.findViewById(R.id.gif_search_button).performClick();
        // The controller exists only after the button click has built the GIF search.
        GifSearchController controller = keyboard.gifSearchContainer.controller;
        assertSame(keyboard, controller.host);
        assertTrue(controller.isShowing());
        assertTrue(controller.dismiss());
        assertEquals(View.GONE, keyboard.gifSearchContainer.getVisibility());
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, keyboard.pages.getVisibility());
    }

    @Test
    public void searchTextUpdaterSkipsTheSameQueryAndAHiddenPanel() {
        EmojiSearchContainer container = new EmojiSearchContainer(activity);
        EmojiSearchHolder holder = new EmojiSearchHolder(container);
        container.currentQuery = "cat";
        container.searchResults.add(new EmojiString("\uD83D\uDC31"));
        holder.pendingUpdate = new SearchTextUpdater(holder, "cat");
        // A query equal to the current one leaves the results alone, and the updater clears itself
        // from pendingUpdate.
        holder.pendingUpdate.run();
        assertNull(holder.pendingUpdate);
        assertEquals(1, container.searchResults.size());
        // A new query runs and becomes currentQuery.
        new SearchTextUpdater(holder, "dog").run();
        assertEquals("dog", container.currentQuery);
        container.setVisibility(View.GONE);
        // Once the container is hidden, a query is ignored.
        new SearchTextUpdater(holder, "fish").run();
        assertEquals("dog", container.currentQuery);
    }

    @Test
    public void gifPanelIsHiddenFirstAndOnlyDetachesTheKeyboardListenerWhenAsked() {
        EmojiSearchContainer emojiPanel = new EmojiSearchContainer(activity);
        GifSearchContainer gifPanel = new GifSearchContainer(activity);
        EditText input = new EditText(activity);
        int[] layouts = new int[1];
        // Counts layout passes so the test can see whether the keyboard listener is still
        // attached.
        android.view.ViewTreeObserver.OnGlobalLayoutListener keyboardListener = () -> layouts[0]++;
        input.getViewTreeObserver().addOnGlobalLayoutListener(keyboardListener);
        KeyboardEmojiHost host = new KeyboardEmojiHost() {
            public void onSearchClosed() {
            }
        };
        GifSearchController controller = new GifSearchController(emojiPanel, host, activity, null, gifPanel, input, keyboardListener);
        controller.visibilityListener = visibility;
        host.searchLauncher.open();
        GifSearchRequest request = new GifSearchRequest();
        gifPanel.requestManager.add(request);
        gifPanel.currentRequest = request;
        gifPanel.setVisibility(View.VISIBLE);

        // hide(false) hides the GIF panel and drops its pending and current requests. The
        // controller still counts as showing, and the keyboard listener stays attached, so one
        // layout is counted.
        controller.hide(false);
        assertEquals(View.GONE, gifPanel.getVisibility());
        assertTrue(gifPanel.requestManager.isEmpty());
        assertNull(gifPanel.currentRequest);
        assertTrue(controller.isShowing());
        input.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(1, layouts[0]);

        // Dismiss removes the keyboard listener, so a further layout dispatch leaves the count at
        // 1.
        assertTrue(controller.dismiss());
        assertFalse(controller.isShowing());
        input.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(1, layouts[0]);
        assertEquals(List.of("hide", "show", "show"), shown);
    }
}
