/*
 * Finishes group creation: it registers the new group, moves the prepared chat and thumbnail files
 * to the paths the file store gives for the group's contact info, and then notifies group
 * listeners. A failed rename is only logged, so the notification is still sent.
 */
package app.cache;

import com.whatsapp.util.Log;

import java.io.File;
import java.util.List;

public class GroupCreateCallback extends GroupCreateBase {
    public final GroupCreateHost groupCreator;
    public final File chatFile;
    public final File thumbFile;

    public GroupCreateCallback(GroupCreateHost groupCreator, ChatStorage chatStorage, GroupStore groupStore, IdentityStore identityStore, JidHelper jidHelper, ContactStore contactStore, MediaStore mediaStore, GroupOptions groupOptions, String str, List list, Participants participants, File file, File file2) {
        super(chatStorage, groupStore, identityStore, jidHelper, contactStore, mediaStore, groupOptions, str, list, participants);
        this.groupCreator = groupCreator;
        this.chatFile = file;
        this.thumbFile = file2;
    }

    @Override
    public void onGroupCreated(JabberId groupId) {
        // The cast assumes every id passed in is a GroupJid. Any other type throws
        // ClassCastException.
        GroupJid groupJid = (GroupJid) groupId;
        super.registerGroup(groupJid);
        ContactInfo contactInfo = this.groupCreator.host.contactsManager.getContactInfo(groupJid);
        // renameTo reports failure by returning false rather than by throwing, so the result is
        // checked.
        if (!this.chatFile.renameTo(this.groupCreator.host.fileStore.chatFileFor(contactInfo))) {
            Log.w("group/create again, failed to rename " + this.chatFile.getAbsolutePath() + " to " + this.groupCreator.host.fileStore.chatFileFor(contactInfo).getAbsolutePath());
        }
        if (!this.thumbFile.renameTo(this.groupCreator.host.fileStore.thumbFileFor(contactInfo))) {
            Log.w("group/create again, failed to rename " + this.thumbFile.getAbsolutePath() + " to " + this.groupCreator.host.fileStore.thumbFileFor(contactInfo).getAbsolutePath());
        }
        this.groupCreator.host.groupEvents.notifyCreated(contactInfo);
    }
}
