package app.cache;

import com.whatsapp.jid.UserJid;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * The session records of the peers. Each write answers whether it changed the record.
 */
public class SessionCache {
    public static volatile SessionCache instance;

    public final Map<UserJid, SessionRecord> records = new HashMap<>();

    public static SessionCache getInstance() {
        // Double-checked locking; volatile makes the fully built instance visible to threads that
        // skip the lock.
        if (instance == null) {
            synchronized (SessionCache.class) {
                if (instance == null) {
                    instance = new SessionCache();
                }
            }
        }
        return instance;
    }

    public synchronized SessionRecord getRecord(UserJid jid) {
        return records.get(jid);
    }

    // Keeps the stored bytes and serial; only the id is written
    public synchronized boolean refreshRecord(UserJid jid, int id) {
        SessionRecord record = records.get(jid);
        if (record == null || record.id == id) {
            return false;
        }
        record.id = id;
        return true;
    }

    // Stores the bytes under a new serial; a change is new bytes or a new id
    public synchronized boolean saveRecord(UserJid jid, byte[] data, int id) {
        SessionRecord record = records.get(jid);
        if (record == null) {
            record = new SessionRecord();
            records.put(jid, record);
        } else if (record.id == id && Arrays.equals(record.payload, data)) {
            return false;
        }
        // Both start at 0 and rise together here; a first save makes both 1.
        record.serial++;
        record.count++;
        record.payload = data;
        record.id = id;
        // Hex of the bytes' hash: a single 0 byte hashes to 31, tag "1f"; equal bytes give equal
        // tags.
        record.tag = Integer.toHexString(Arrays.hashCode(data));
        return true;
    }
}
