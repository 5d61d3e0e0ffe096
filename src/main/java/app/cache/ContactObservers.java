package app.cache;

import java.util.ArrayList;
import java.util.List;

/** The contacts updated since the screens last read them, in order. */
public class ContactObservers {

    final List<ContactInfo> updated = new ArrayList<>();

    public synchronized void notifyContactUpdated(ContactInfo info) {
        // The same record may be queued more than once.
        updated.add(info);
    }
}
