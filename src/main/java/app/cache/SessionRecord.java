package app.cache;

/**
 * The stored session of one peer: its serial, how many times it was saved, the session bytes, the
 * id it was stored under and a tag naming the bytes.
 */
public class SessionRecord {
    public long serial;
    public int count;
    public byte[] payload;
    public int id;
    /**
     * Hex of the payload's array hash, as SessionCache writes it.
     */
    public String tag;
}
