/*
 * Exercises the emoji keyboard of a Conversation. A click on a keyboard emoji view types it into
 * the entry field. A long click opens a PopupWindow of skin-tone variants placed above the view,
 * and clicking a variant inserts it and closes the popup. withSkinTone is tested directly for
 * where it puts the tone.
 */
package app.cache;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.zentelio.Conversation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** A tap on a keyboard emoji, and a long press that opens its variants and picks one. */
@RunWith(RobolectricTestRunner.class)
public class EmojiPopupListenersTest {

    @Test
    public void tapTypesTheEmojiInTheChatAndLongPressPicksAVariant() {
        Conversation activity = Robolectric.buildActivity(Conversation.class).setup().get();
        // The looper is idled so the keyboard pages are laid out before their children are read.
        ShadowLooper.idleMainLooper();
        View thumbView = activity.emojiKeyboard.pages.getChildAt(2);

        thumbView.performClick();
        assertEquals("\uD83D\uDC4D", activity.entry.getText().toString());

        assertTrue(thumbView.performLongClick());
        PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ViewGroup variants = (ViewGroup) popup.getContentView();
        assertEquals(6, variants.getChildCount());
        // Six variants, each as wide as the key, make the popup six key widths wide.
        assertEquals(6 * thumbView.getWidth(), variants.getMeasuredWidth());
        int[] at = new int[2];
        thumbView.getLocationOnScreen(at);
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) variants.getRootView().getLayoutParams();
        int offset = activity.getResources().getDimensionPixelSize(com.zentelio.R.dimen.skin_emoji_popup_offset);
        // The popup is centred horizontally on the key, and its bottom sits offset pixels above
        // the key's top.
        assertEquals(at[0] + thumbView.getWidth() / 2 - variants.getMeasuredWidth() / 2, params.x);
        assertEquals(at[1] - variants.getMeasuredHeight() - offset, params.y);
        // The chosen variant is appended after the emoji from the earlier tap, so the entry holds
        // the plain thumb followed by the toned one.
        variants.getChildAt(3).performClick();
        assertFalse(popup.isShowing());
        assertEquals("\uD83D\uDC4D\uD83D\uDC4D\uD83C\uDFFD", activity.entry.getText().toString());
    }

    @Test
    public void skinToneGoesAfterTheFirstCodePointInPlaceOfASelectorOrTone() {
        // Tone 0 drops the 0xFE0F selector and adds nothing. Tone 5 puts 0x1F3FF in place of the
        // first 0xFE0F and keeps the later one. Tone 1 replaces the existing tone 0x1F3FD with
        // 0x1F3FB.
        assertArrayEquals(new int[]{0x270B}, EmojiPopupWindow.withSkinTone(new int[]{0x270B, 0xFE0F}, 0));
        assertArrayEquals(new int[]{0x1F937, 0x1F3FF, 0x200D, 0x2642, 0xFE0F},
                EmojiPopupWindow.withSkinTone(new int[]{0x1F937, 0xFE0F, 0x200D, 0x2642, 0xFE0F}, 5));
        assertArrayEquals(new int[]{0x1F44D, 0x1F3FB}, EmojiPopupWindow.withSkinTone(new int[]{0x1F44D, 0x1F3FD}, 1));
    }
}
