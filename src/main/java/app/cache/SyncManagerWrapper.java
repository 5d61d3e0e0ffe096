package app.cache;

import com.whatsapp.util.Log;

/**
 * Asks the chat server for a contact sync; the server exchange is not part of this code, so a
 * request is only logged.
 */
public class SyncManagerWrapper {

    public void sync(SyncType type, boolean force, boolean notify, boolean contacts, boolean statuses,
            boolean pictures, boolean business, boolean devices, boolean disappearing) {
        // Only the type is logged; every flag is ignored and no request is sent.
        Log.i("contactsync/sync " + type);
    }
}
