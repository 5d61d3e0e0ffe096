package app.cache;

import java.util.List;

/**
 * A group creation sent to the chat server (not rebuilt here); when the server names the new group,
 * onGroupCreated gets its jid.
 */
public abstract class GroupCreateBase {

    protected final ChatStorage chatStorage;
    protected final GroupStore groupStore;
    protected final IdentityStore identityStore;
    protected final JidHelper jidHelper;
    protected final ContactStore contactStore;
    protected final MediaStore mediaStore;
    protected final GroupOptions groupOptions;
    protected final String subject;
    protected final List participants;
    protected final Participants participantRoles;

    public GroupCreateBase(ChatStorage chatStorage, GroupStore groupStore, IdentityStore identityStore, JidHelper jidHelper,
            ContactStore contactStore, MediaStore mediaStore, GroupOptions groupOptions, String subject, List participants,
            Participants participantRoles) {
        this.chatStorage = chatStorage;
        this.groupStore = groupStore;
        this.identityStore = identityStore;
        this.jidHelper = jidHelper;
        this.contactStore = contactStore;
        this.mediaStore = mediaStore;
        this.groupOptions = groupOptions;
        this.subject = subject;
        this.participants = participants;
        this.participantRoles = participantRoles;
    }

    /**
     * This is empty here, and the jid is ignored unless a subclass overrides it.
     */
    public void onGroupCreated(JabberId groupId) {
    }

    // The new group gets its record, named by the subject, and its participants
    public void registerGroup(GroupJid groupJid) {
        ContactInfo group = new ContactInfo();
        group.jid = groupJid;
        // The subject becomes the display name, so a null subject gives a null name.
        group.displayName = subject;
        // The contact record is written before the participants are stored.
        contactStore.insertContact(group);
        // The list is stored as given, not copied. A group already in the store has its list
        // replaced.
        groupStore.groups.put(groupJid, participants);
    }
}
