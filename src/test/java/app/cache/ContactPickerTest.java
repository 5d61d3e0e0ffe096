/*
 * Exercises the contact picker screen under Robolectric. Each test stores contacts through
 * AddContactTest's helper, builds a ContactPicker activity, and takes the fragment it registered
 * under the "picker" tag. It then either drives that fragment's list view click and long-click
 * listeners, or builds the dialog and row-button listeners directly around the fragment or its
 * adapter. Outcomes are read from the hosting activity's shadow: the next started intent, the
 * result code and result intent, and whether the activity is finishing. Row positions are the
 * adapter index plus the list's header count, so clicks land on the same rows the user would see.
 */
package app.cache;

import static app.cache.ContactSyncTasksTest.jid;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import com.whatsapp.jid.UserJid;
import com.whatsapp.voipcalling.GroupCallParticipantPicker;
import com.zentelio.ContactPicker;
import com.zentelio.ContactPickerFragment;
import com.zentelio.ContactPickerFragment$InviteToGroupCallConfirmationFragment;
import com.zentelio.ContactPickerHelp;
import com.zentelio.Conversation;
import com.zentelio.R;
import com.zentelio.StatusPrivacyActivity;
import com.zentelio.UnblockDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

/** The host's contact picker and the picker's click, long-click and dialog listeners. */
@RunWith(RobolectricTestRunner.class)
public class ContactPickerTest {

    /**
     * Stores a contact through AddContactTest.store with no second value, then overwrites its
     * display name on the returned object. The flag is passed through unchanged. In the tests
     * below, a contact stored with true opens a chat on click, while one stored with false is
     * returned as the picked contact.
     */
    static ContactInfo stored(String number, String name, boolean user) {
        ContactInfo info = AddContactTest.store(number, null, user);
        info.displayName = name;
        return info;
    }

    /**
     * setup() takes the activity through create, start and resume, so the fragment and its list,
     * adapter and header views exist before any test clicks a row.
     */
    static ContactPickerFragment picker(Intent intent) {
        Activity screen = Robolectric.buildActivity(ContactPicker.class, intent).setup().get();
        return (ContactPickerFragment) screen.getFragmentManager().findFragmentByTag("picker");
    }

    /**
     * Finds the adapter item holding this exact ContactInfo object, comparing by identity rather
     * than equals, and adds the header count, because ListView positions include headers. Example:
     * with one header and the contact at index 2, the position is 3. A contact that is not listed
     * throws an AssertionError carrying its jid, so the test fails instead of clicking some other
     * row.
     */
    static int row(ContactPickerFragment picker, ContactInfo info) {
        List<?> items = picker.adapter.contactItems;
        for (int i = 0; i < items.size(); i++) {
            if (((ContactListItem) items.get(i)).getContact() == info) {
                return i + picker.listView.getHeaderViewsCount();
            }
        }
        throw new AssertionError(info.jid);
    }

    /**
     * Robolectric's shadow of the hosting activity, where started intents, results and finishing
     * are recorded.
     */
    static ShadowActivity host(ContactPickerFragment picker) {
        return shadowOf(picker.getActivity());
    }

    /**
     * Calls the installed long-click listener directly, with id 0, and returns whether it consumed
     * the event.
     */
    static boolean longClick(ContactPickerFragment picker, View view, int position) {
        return picker.listView.getOnItemLongClickListener().onItemLongClick(picker.listView, view, position, 0);
    }

    // Records the context menu it is asked to show
    static class MenuView extends View {
        /**
         * Becomes true only once showContextMenu is called on this view; the real menu is never
         * built.
         */
        boolean menu;

        MenuView(ContactPickerFragment picker) {
            super(picker.getActivity());
        }

        @Override
        public boolean showContextMenu() {
            // Assigns and returns true in one expression, so the caller sees the menu as shown.
            return menu = true;
        }
    }

    @Test
    public void scheduleModePicksAChatOfTheStoreForTheScheduledMessagesScreen() {
        // With the "sch" extra set, clicking a stored contact ends the screen with result code 324
        // and puts the contact's full jid string under "a_b". No chat is opened.
        ContactInfo ana = stored("701", "Ana", true);
        ContactPickerFragment picker = picker(new Intent().putExtra("sch", true));
        picker.listView.performItemClick(null, row(picker, ana), 0);
        assertEquals(324, host(picker).getResultCode());
        assertEquals("701@s.whatsapp.net", host(picker).getResultIntent().getStringExtra("a_b"));
        assertTrue(picker.getActivity().isFinishing());
    }

    @Test
    public void itemClickFollowsBlockAccountAndSelectionState() {
        ContactInfo user = stored("702", "Bo", true), blocked = stored("703", "Cy", true), other = stored("704", "Di", false);
        ContactPickerFragment picker = picker(new Intent());
        // The jid is added to the block list after setup and still changes the click, so the block
        // check happens at click time.
        picker.blockList.blocked.add(blocked.jid);
        picker.listView.performItemClick(null, row(picker, blocked), 0);
        // The unblock dialog is added by a fragment transaction. Executing pending transactions
        // makes it appear in the fragment list, where the test takes index 1, the entry after the
        // picker fragment.
        picker.getFragmentManager().executePendingTransactions();
        UnblockDialogFragment unblock = (UnblockDialogFragment) picker.getFragmentManager().getFragments().get(1);
        assertEquals(picker.getString(R.string.unblock_before_chat, "Cy"), unblock.getArguments().getString("message"));
        assertEquals(R.string.blocked_title, unblock.getArguments().getInt("title"));

        // Each getNextStartedActivity call consumes the oldest recorded intent. This assertion
        // therefore reads the chat opened by this click, and the later null check shows the
        // multi-select click started nothing.
        picker.listView.performItemClick(null, row(picker, user), 0);
        assertEquals("702@s.whatsapp.net", host(picker).getNextStartedActivity().getStringExtra("jid"));
        // In multi-select mode, the same click asks the clicked row view to show its context menu
        // instead of opening a chat.
        picker.isMultiSelect = true;
        MenuView view = new MenuView(picker);
        picker.listView.performItemClick(view, row(picker, user), 0);
        assertTrue(view.menu);
        assertNull(host(picker).getNextStartedActivity());

        // count is the first position past all headers and contacts, the rows that follow the
        // contact list. With returnsResult set, position count starts a share intent and sets step
        // to 6. Position count + 1 opens ContactPickerHelp and sets step to 7.
        int count = picker.adapter.getCount() + picker.listView.getHeaderViewsCount();
        picker.returnsResult = true;
        picker.listView.performItemClick(null, count, 0);
        assertEquals(Intent.ACTION_SEND, host(picker).getNextStartedActivity().getAction());
        assertEquals(6, picker.step);
        picker.listView.performItemClick(null, count + 1, 0);
        assertEquals(ContactPickerHelp.class.getName(), host(picker).getNextStartedActivity().getComponent().getClassName());
        assertEquals(7, picker.step);

        // Clicking the contact stored with a false flag sets the result intent's "contact" extra
        // to its jid instead of opening a chat.
        picker.listView.performItemClick(null, row(picker, other), 0);
        assertEquals("704@s.whatsapp.net", host(picker).getResultIntent().getStringExtra("contact"));
    }

    @Test
    public void longClickShowsTheMenuOnlyForUsableContactsWhileSelecting() {
        ContactInfo user = stored("705", "Ed", true), blocked = stored("706", "Fa", true), other = stored("707", "Gi", false);
        ContactPickerFragment picker = picker(new Intent());
        picker.blockList.blocked.add(blocked.jid);
        MenuView view = new MenuView(picker);
        // The long click is not consumed for the contact stored with a false flag, nor for the
        // blocked one. For the usable contact it is consumed, but no menu appears while no jid is
        // pending.
        assertFalse(longClick(picker, view, row(picker, other)));
        assertFalse(longClick(picker, view, row(picker, blocked)));
        assertTrue(longClick(picker, view, row(picker, user)));
        assertFalse(view.menu);
        // Once the contact's jid is in pendingJids, the same long click also shows its context
        // menu.
        picker.pendingJids.add((UserJid) user.jid);
        assertTrue(longClick(picker, view, row(picker, user)));
        assertTrue(view.menu);
        // The rows after the contacts are consumed without a contact
        assertTrue(longClick(picker, view, picker.adapter.getCount() + picker.listView.getHeaderViewsCount()));
    }

    @Test
    public void dialogButtonsSetTheResultCodes() {
        ContactPickerFragment picker = picker(new Intent());
        // A selection mode is installed first so the positive listener can be seen clearing it.
        picker.selectionMode = new SelectionMode(picker);
        // The listeners are run directly with a null dialog. ContactPickerDialogClickListener sets
        // code 1 and drops the selection mode, FragmentCancelListener2 sets 3, and
        // DismissDialogClickListener sets 2.
        new ContactPickerDialogClickListener(picker).onClick(null, 0);
        assertEquals(1, host(picker).getResultCode());
        assertNull(picker.selectionMode);
        new FragmentCancelListener2(picker).onCancel(null);
        assertEquals(3, host(picker).getResultCode());
        new DismissDialogClickListener(picker).onClick(null, 0);
        assertEquals(2, host(picker).getResultCode());
        // Run again, now with no selection mode, and followed by the plain cancel listener; the
        // code read after the pair is 2.
        new ContactPickerDialogClickListener(picker).onClick(null, 0);
        new FragmentCancelListener(picker).onCancel(null);
        assertEquals(2, host(picker).getResultCode());
    }

    @Test
    public void inviteDialogReturnsTheSelectedJidAndTheFile() {
        ContactPickerFragment picker = picker(new Intent());
        // The listener reads the file path from the fragment's arguments and the jid from its
        // selector. It returns them as a one-element "jids" list and "file_path" with code 2, sets
        // the navigator page to 1 and finishes.
        Bundle args = new Bundle();
        args.putString("file_path", "/sdcard/a.jpg");
        picker.setArguments(args);
        picker.selector.jid = jid("708");
        new InviteDialogClickListener(picker).onClick(null, 0);
        assertEquals(List.of("708@s.whatsapp.net"), picker.resultSetter.data.getStringArrayListExtra("jids"));
        assertEquals("/sdcard/a.jpg", picker.resultSetter.data.getStringExtra("file_path"));
        assertEquals(2, host(picker).getResultCode());
        assertEquals(1, picker.navigator.page);
        assertTrue(picker.getActivity().isFinishing());
    }

    @Test
    public void groupCallInviteCountsTheConfirmationAndReturnsTheContact() {
        ContactPickerFragment picker = picker(new Intent());
        ContactPickerFragment$InviteToGroupCallConfirmationFragment confirm =
                ContactPickerFragment$InviteToGroupCallConfirmationFragment.newInstance(null, jid("709"));
        confirm.show(picker.getFragmentManager(), "confirm");
        picker.getFragmentManager().executePendingTransactions();
        // While the confirmation fragment has no host, confirming leaves the picker activity
        // running.
        new InviteToGroupCallConfirmListener(confirm, jid("709")).onClick(null, 0);
        assertFalse(picker.getActivity().isFinishing());
        // With the host linked, confirming returns the jid under "contact" and finishes. The
        // preference count reads 2 after both clicks, so the earlier unhosted click was counted
        // too.
        confirm.host = picker;
        new InviteToGroupCallConfirmListener(confirm, jid("709")).onClick(null, 0);
        assertEquals(2, PreferenceManager.getDefaultSharedPreferences(picker.getActivity())
                .getInt("invite_to_group_call_confirmation_dialog_count", 0));
        assertEquals("709@s.whatsapp.net", host(picker).getResultIntent().getStringExtra("contact"));
        assertTrue(picker.getActivity().isFinishing());
    }

    @Test
    public void rowButtonsOpenCallsInfoInviteAndPickers() {
        ContactInfo user = stored("710", "Hu", true);
        ContactPickerFragment picker = picker(new Intent());
        // Voice and video listeners each start Conversation, with call_type 1 and 2 respectively.
        new VoiceCallClickListener(picker.adapter, user).onClick(null);
        Intent voice = host(picker).getNextStartedActivity();
        assertEquals(1, voice.getIntExtra("call_type", 0));
        assertEquals(Conversation.class.getName(), voice.getComponent().getClassName());
        new VideoCallClickListener(picker.adapter, user).onClick(null);
        assertEquals(2, host(picker).getNextStartedActivity().getIntExtra("call_type", 0));
        // Status privacy and the group call participant picker are started for a result, with
        // request codes 3 and 4. The participant picker is also given a "max" of 16.
        new StatusPrivacyClickListener(picker.adapter).onClick(null);
        ShadowActivity.IntentForResult status = host(picker).getNextStartedActivityForResult();
        assertEquals(StatusPrivacyActivity.class.getName(), status.intent.getComponent().getClassName());
        assertEquals(3, status.requestCode);
        new GroupCallPickerClickListener(picker).onClick(null);
        ShadowActivity.IntentForResult call = host(picker).getNextStartedActivityForResult();
        assertEquals(GroupCallParticipantPicker.class.getName(), call.intent.getComponent().getClassName());
        assertEquals(16, call.intent.getIntExtra("max", 0));
        assertEquals(4, call.requestCode);
        // The invite button shares through ACTION_SEND, and the info button returns the contact's
        // jid under "contact".
        new InviteClickListener(picker).onClick(null);
        assertEquals(Intent.ACTION_SEND, host(picker).getNextStartedActivity().getAction());
        new InfoClickListener(picker.adapter, user).onClick(null);
        assertEquals("710@s.whatsapp.net", host(picker).getResultIntent().getStringExtra("contact"));
    }
}
