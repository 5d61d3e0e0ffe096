/*
 * Checks the home screen hooks in GOLD against a HomeActivity built by Robolectric: the menu
 * launchers, the status menu, the dialog for chatting with an unsaved number, and the style and
 * avatar set up at start. Each test builds a fresh home activity and reads what it started from
 * its shadow, one intent at a time.
 */
package com.OM7753;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;

import com.OM7753.Gold.Auto_message;
import com.OM7753.Gold.ListMessages;
import com.zentelio.Conversation;
import com.zentelio.HomeActivity;
import com.zentelio.ListMembersSelector;
import com.zentelio.R;
import com.zentelio.Settings;
import com.zentelio.TextStatusComposerActivity;
import com.zentelio.yo.shp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The home screen's hooks: menu launchers, status menu, unsaved-number dialog and the screen's styling. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    private HomeActivity home() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private String next(HomeActivity home) {
        // Pops the next started intent, so calls made one after another return the launches in
        // order.
        return shadowOf(home).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void menuItemsOpenAutoReplyScheduledAndBroadcastScreens() {
        HomeActivity home = home();
        // Reset first, so the final assertion shows that brod, not some earlier state, turned
        // broadcast mode on.
        GOLD.broadcastMode = false;
        // Each launcher returns true and starts its screen from the home activity just built, even
        // with a null argument.
        assertTrue(GOLD.auto(null));
        assertEquals(Auto_message.class.getName(), next(home));
        assertTrue(GOLD.sch(null));
        assertEquals(ListMessages.class.getName(), next(home));
        assertTrue(GOLD.brod(null));
        assertEquals(ListMembersSelector.class.getName(), next(home));
        assertTrue(GOLD.broadcastMode);
    }

    @Test
    public void statusMenuItemOpensTextStatusComposerForStatusBroadcast() {
        HomeActivity home = home();
        GOLD.showStatusMenu(home);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The status dialog's item at index 1 is the text-status entry that is clicked next.
        assertEquals("New text status", dialog.getListView().getAdapter().getItem(1));
        shadowOf(dialog).clickOnItem(1);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(TextStatusComposerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("status@broadcast", intent.getStringExtra("jid"));
    }

    @Test
    public void unsavedNumberDialogOpensChatWithTypedNumber() {
        HomeActivity home = home();
        GOLD.anyNum();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        EditText number = dialog.findViewById(R.id.edtMsg);
        // The number field starts with "+91", and the typed rest is appended after it.
        assertEquals("+91", number.getText().toString());
        number.append(" 98765 43210");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(Conversation.class.getName(), intent.getComponent().getClassName());
        // The plus sign and spaces are dropped, so "+91 98765 43210" becomes 919876543210 before
        // the suffix.
        assertEquals("919876543210@s.whatsapp.net", intent.getStringExtra("jid"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void homeSetUpHidesAvatarWritesStyleAndAvatarOpensSettings() {
        // Style "2" and the PicHead switch are stored before the activity is built, because its
        // set-up reads them.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("key_home_style", "2").putBoolean("PicHead", true).commit();
        HomeActivity home = home();
        View avatar = home.findViewById(R.id.mAvatar);
        assertEquals(View.GONE, avatar.getVisibility());
        assertTrue(shp.getBoolean("enable_IG"));
        // A missing key would return the true default, so false here shows that set-up wrote the
        // value.
        assertFalse(shp.getBoolean("enable_old", true));
        assertFalse(home.findViewById(R.id.fab).isLongClickable());
        // The FAB becomes long-clickable only once bringYoFAB_S runs with this page value.
        home.currentPage = 200;
        GOLD.bringYoFAB_S();
        assertTrue(home.findViewById(R.id.fab).isLongClickable());
        // The avatar is hidden, but a direct click still opens Settings.
        avatar.performClick();
        assertEquals(Settings.class.getName(), next(home));
    }
}
