package app.cache;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The screen that creates a group again: the contacts, the chat files and the listeners it reaches. */
public class GroupCreateHost {

    public final Host host;

    public GroupCreateHost(Host host) {
        this.host = host;
    }

    public static class Host {

        /**
         * This is fetched once, when each Host is built.
         */
        public final ContactsManager contactsManager = ContactsManager.getInstance();
        public final FileStore fileStore;
        public final GroupEvents groupEvents = new GroupEvents();

        public Host(File dir) {
            fileStore = new FileStore(dir);
        }
    }

    // Where a chat's file and thumbnail are kept
    public static class FileStore {

        private final File dir;

        public FileStore(File dir) {
            this.dir = dir;
        }

        public File chatFileFor(ContactInfo contact) {
            // The file is named by the raw jid inside dir, so the same jid always maps to the same
            // file.
            return new File(dir, contact.jid.getRawString());
        }

        public File thumbFileFor(ContactInfo contact) {
            // ".thumb" is added to the chat file's name, so a jid x gives x.thumb beside x.
            return new File(dir, contact.jid.getRawString() + ".thumb");
        }
    }

    // The groups announced to the chat list, in order
    public static class GroupEvents {

        /**
         * New groups are appended under this object's lock, and other access should take the same
         * lock.
         */
        final List<ContactInfo> created = new ArrayList<>();

        /**
         * Groups are announced in call order, and the same group added twice appears twice.
         */
        public synchronized void notifyCreated(ContactInfo group) {
            created.add(group);
        }
    }
}
