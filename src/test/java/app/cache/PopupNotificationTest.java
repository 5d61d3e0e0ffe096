/*
 * Builds the popup activity for each test and feeds it messages from different senders, each keyed
 * by an id such as P1 that also forms its text. The page-change listener is created separately on
 * the same popup, and its scroll, state and selection callbacks are called by hand rather than by
 * real swipes. Thumbnail loaders and the emoji key handler are driven the same way and checked
 * through the drawables and key events they produce.
 */
package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.View;

import com.zentelio.R;
import com.zentelio.ThumbnailButton;
import com.zentelio.notification.PopupNotification;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The popup notification: page changes and removal with the reply screen's dismiss, thumbnail callbacks, emoji keys. */
@RunWith(RobolectricTestRunner.class)
public class PopupNotificationTest {
    final PopupNotification popup = Robolectric.setupActivity(PopupNotification.class);
    final PopupPageChangeListener pager = new PopupPageChangeListener(popup);

    /**
     * The second argument is left null; each id is unique within a test.
     */
    Protocol message(String number, String id) {
        return new Protocol(new JidHolder(JabberId.fromString(number + "@s.whatsapp.net"), false, id), null, "text " + id);
    }

    @Test
    public void draggingRecordsTheViewedMessageAndSettlingRemovesThePendingPage() {
        popup.showMessages(Arrays.asList(message("4801", "P1"), message("4802", "P2"), message("4803", "P3")));
        // A scroll before any drag state records nothing. Once state 1 has been reported, the same
        // scroll records P1 as viewed, records its sender's jid and enables the activity tracker.
        pager.onPageScrolled(0, 0.5f, 10);
        assertTrue(popup.viewedMessageIds.isEmpty());
        pager.onPageScrollStateChanged(1);
        pager.onPageScrolled(0, 0.5f, 10);
        assertTrue(popup.activityTracker.enabled);
        assertEquals(Arrays.asList("P1"), new ArrayList<>(popup.viewedMessageIds));
        assertTrue(popup.viewedJids.contains(JabberId.fromString("4801@s.whatsapp.net")));

        popup.viewPager.setCurrentItem(2);
        assertEquals("P3", popup.currentMessage.id);

        // A current call session is installed so the checks below can see it ended when the
        // pending page is removed.
        CallSession call = new CallSession();
        CallSession.instance = call;
        popup.activityTracker.enabled = false;
        // While a removal at position 2 is pending, selecting page 1 leaves P3 as the current
        // message.
        popup.removedPosition = 2;
        pager.onPageSelected(1);
        assertEquals("P3", popup.currentMessage.id);
        // Settling to state 0 removes the pending page, leaving 2 pages with index 1 (P2) current.
        // It also re-enables the tracker, clears the current call and shuts down both of its
        // executors.
        pager.onPageScrollStateChanged(0);
        assertNull(popup.removedPosition);
        assertEquals(2, popup.pages.size());
        assertEquals(1, popup.viewPager.getCurrentItem());
        assertEquals("P2", popup.currentMessage.id);
        assertTrue(popup.activityTracker.enabled);
        assertNull(CallSession.instance);
        assertTrue(call.backgroundExecutor.isShutdown());
        assertTrue(((ExecutorService) call.callHandler.executor).isShutdown());
        // only the reply panel goes: the pager, counter and entry stay
        assertEquals(View.GONE, popup.replyPanel.getVisibility());
        assertTrue(popup.viewPager.isShown() && popup.counterView.isShown() && popup.entry.isShown());
        assertFalse(popup.collapsed);

        // Removing position 0 from [P1, P2] leaves only P2, and that removal collapses the popup.
        popup.removedPosition = 0;
        pager.onPageScrollStateChanged(0);
        assertEquals("P2", popup.currentMessage.id);
        assertTrue(popup.collapsed);
    }

    @Test
    public void thumbnailCallbacksShowGreyWhileLoadingAndAnIconWhenNothingLoads() {
        popup.showMessages(Arrays.asList(message("4811", "T1"), message("4812", "T2")));
        ThumbnailButton button = new ThumbnailButton(popup);
        PopupAvatarLoader image = new PopupAvatarLoader(popup, button);
        // The placeholder is flat grey 0xFF888888. A null bitmap swaps in the image icon, while a
        // real bitmap is accepted and the loader reports 2 items.
        image.showPlaceholder(button);
        assertEquals(0xFF888888, ((ColorDrawable) button.getDrawable()).getColor());
        image.onImageLoaded(button, null, null);
        assertEquals(R.drawable.media_image, shadowOf(button.getDrawable()).getCreatedFromResId());
        Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        image.onImageLoaded(button, bitmap, null);
        assertEquals(2, image.getItemCount());

        VideoThumbnailView video = new VideoThumbnailView(popup);
        PopupVideoThumbLoader videoLoader = new PopupVideoThumbLoader(popup, video);
        // The video loader mirrors this with its own icon for a null bitmap and the same grey
        // placeholder.
        videoLoader.onImageLoaded(video, null, null);
        assertEquals(R.drawable.media_video, shadowOf(video.getDrawable()).getCreatedFromResId());
        videoLoader.showPlaceholder(video);
        assertEquals(0xFF888888, ((ColorDrawable) video.getDrawable()).getColor());
    }

    @Test
    public void emojiKeysReachTheEntryOnlyWhileTheKeyboardShows() {
        List<KeyEvent> keys = new ArrayList<>();
        popup.entry.setOnKeyListener((v, keyCode, event) -> keys.add(event));
        // The delete key reaches the entry as a single ACTION_DOWN event with KEYCODE_DEL.
        popup.keyHandler.sendDeleteKey();
        assertEquals(KeyEvent.KEYCODE_DEL, keys.get(0).getKeyCode());
        assertEquals(KeyEvent.ACTION_DOWN, keys.get(0).getAction());

        // While the input popup is hidden, the selection is dropped and the count stays at 1. Once
        // it is shown, code point 0x1F600 arrives as its UTF-16 surrogate pair.
        popup.keyHandler.dispatchSelection(new int[] {0x1F600});
        assertEquals(1, keys.size());
        popup.inputPopup.hidden = false;
        popup.keyHandler.dispatchSelection(new int[] {0x1F600});
        assertEquals("\uD83D\uDE00", keys.get(1).getCharacters());
    }
}
