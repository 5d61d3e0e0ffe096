/*
 * Exercises the invite-link flow under Robolectric. Opening AcceptInviteLinkActivity with a "code"
 * extra creates an info task and a photo task bound to that code, the screen and shared
 * singletons. GroupInfoCallback fills the info task's group state or error code, and
 * InviteLinkCallback reports photo results back to the screen. GroupCreateCallback registers a new
 * group, renames its prepared files and announces it. Helpers store contacts through
 * AddContactTest and collect log lines under the "zentelio" tag so logged failures can be checked.
 */
package app.cache;

import static app.cache.ContactSyncTasksTest.jid;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import com.whatsapp.jid.UserJid;
import com.zentelio.AcceptInviteLinkActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Invite links: the accept screen's tasks, the group-info and group-photo replies; creating a group again. */
@RunWith(RobolectricTestRunner.class)
public class GroupInviteTest {

    /**
     * setup() runs the activity through its create and resume steps, so both tasks exist when the
     * screen is returned.
     */
    static AcceptInviteLinkActivity open(String code) {
        return Robolectric.buildActivity(AcceptInviteLinkActivity.class, new Intent().putExtra("code", code)).setup().get();
    }

    /**
     * The saved name goes through the contact store; the display name is set on the returned
     * object afterwards.
     */
    static ContactInfo named(String number, String savedName, String displayName) {
        ContactInfo info = AddContactTest.store(number, savedName, true);
        info.displayName = displayName;
        return info;
    }

    /**
     * Joins every message logged under the tag, one per line, so tests can search it with
     * contains.
     */
    static String logs() {
        StringBuilder text = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("zentelio")) {
            text.append(item.msg).append('\n');
        }
        return text.toString();
    }

    @Test
    public void acceptScreenBuildsTheInfoAndPhotoTasksForItsCode() {
        AcceptInviteLinkActivity screen = open("AbC123");
        assertEquals("AbC123", screen.infoTask.inviteCode);
        // The tasks hold the screen through a reference read with get(), here still the same live
        // activity.
        assertSame(screen, screen.infoTask.activityRef.get());
        assertSame(ContactsManager.getInstance(), screen.infoTask.contactsManager);
        assertSame(MeManager.getInstance(), screen.infoTask.meManager);
        assertEquals("AbC123", screen.photoTask.inviteCode);
        assertSame(screen, screen.photoTask.activityRef.get());
        assertSame(ContactCache.getInstance(), screen.photoTask.contactCache);
    }

    @Test
    public void groupInfoKeepsTheSavedContactsByDisplayNameFirst() {
        AcceptInviteLinkTask task = open("c1").infoTask;
        ContactInfo zed = named("801", "Zed", "Zed"), amy = named("802", "Amy", null), bob = named("803", "Bob", "Bob");
        // 804 has no saved name and 805 is never stored, so neither should be kept.
        ContactInfo unsaved = named("804", null, "Ann");
        Map<UserJid, Object> participants = new LinkedHashMap<>();
        for (String number : new String[]{"801", "802", "803", "804", "805"}) {
            participants.put(jid(number), "member");
        }
        GroupJid group = GroupJid.fromString("800-1@g.us");
        InviteResult invite = new InviteResult();
        new GroupInfoCallback(task).onGroupLoaded(group, (UserJid) zed.jid, 1L, "Friends", 2L, null, "desc", participants, 3, invite);
        GroupState info = task.groupInfo;
        // Bob and Zed have display names and come first in name order; Amy has none and comes
        // last, while 804 and 805 are dropped.
        assertEquals(List.of(bob, zed, amy), info.participants);
        assertEquals("Friends", info.name);
        assertSame(group, info.groupJid);
        assertEquals(3, info.state);
        assertSame(invite, info.inviteResult);

        AcceptInviteLinkTask failed = open("c2").infoTask;
        // An error sets only the code; no group state is made.
        new GroupInfoCallback(failed).onError(404);
        assertEquals(404, failed.errorCode);
        assertNull(failed.groupInfo);
    }

    @Test
    public void nameComparatorPutsDisplayNamesFirstThenLeavesItToTheBase() {
        ContactNameComparator comparator = new ContactNameComparator(MeManager.getInstance(), SettingsStore2.getInstance());
        ContactInfo shown = named("811", "Zoe", "Zoe"), plain = named("812", "Abe", null), plain2 = named("813", "Cat", null);
        // When exactly one side has a display name, that decides at once: -1 when it is the first
        // argument, 1 when it is the second.
        assertEquals(-1, comparator.compare(shown, plain));
        assertEquals(1, comparator.compare(plain, shown));
        // When neither or both have a display name, the base comparison orders by name, so Abe
        // sorts before Cat and Al before Zoe.
        assertTrue(comparator.compare(plain, plain2) < 0);
        assertTrue(comparator.compare(named("814", null, "Al"), shown) < 0);
    }

    @Test
    public void photoReplyShowsTheThumbnailAndAnErrorIsOnlyLogged() {
        AcceptInviteLinkActivity screen = open("c3");
        InviteLinkCallback callback = new InviteLinkCallback(screen);
        callback.onPhotoError(500);
        // A failed photo reply only logs its code and leaves the image view empty.
        assertTrue(logs().contains("acceptlink/failed-to-get-group-photo/500"));
        assertNull(screen.groupPhoto.getDrawable());
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        callback.onPhotoLoaded(GroupJid.fromString("800-2@g.us"), "iq", "url", "path", png.toByteArray());
        // The decoded thumbnail is posted to the main looper, so nothing shows until the looper
        // runs.
        assertNull(screen.groupPhoto.getDrawable());
        shadowOf(Looper.getMainLooper()).idle();
        // The 4 by 4 bitmap comes back at its own width.
        assertEquals(4, screen.groupPhoto.getDrawable().getIntrinsicWidth());
    }

    @Test
    public void createAgainRegistersRenamesAndNotifies() throws Exception {
        File dir = new File(org.robolectric.RuntimeEnvironment.getApplication().getFilesDir(), "groups");
        dir.mkdirs();
        File chat = new File(dir, "prepared.chat"), thumb = new File(dir, "prepared.thumb");
        chat.createNewFile();
        GroupCreateHost host = new GroupCreateHost(new GroupCreateHost.Host(dir));
        GroupStore groups = new GroupStore();
        List<UserJid> members = new ArrayList<>(List.of(jid("821")));
        GroupCreateCallback callback = new GroupCreateCallback(host, new ChatStorage(), groups, IdentityStore.getInstance(), new JidHelper(),
                ContactsManager.getInstance().database, new MediaStore(), new GroupOptions(), "Team", members, new Participants(), chat, thumb);
        GroupJid group = GroupJid.fromString("820-1@g.us");
        callback.onGroupCreated(group);
        ContactInfo created = ContactsManager.getInstance().getContactInfo(group);
        assertEquals("Team", created.displayName);
        // The store keeps the very list passed in.
        assertSame(members, groups.groups.get(group));
        // The prepared chat file is renamed to the group's JID inside the same folder.
        assertTrue(new File(dir, "820-1@g.us").exists());
        assertTrue(!chat.exists());
        // The thumbnail was never written: its rename fails, is logged, and the group is still announced
        assertTrue(logs().contains("group/create again, failed to rename " + thumb.getAbsolutePath()));
        // The created group's contact is reported to the host once.
        assertEquals(List.of(created), host.host.groupEvents.created);
    }
}
