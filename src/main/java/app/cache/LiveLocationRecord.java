package app.cache;

/**
 * A participant's live-location sharing in a chat, until expiry (0 = no end).
 */
public class LiveLocationRecord {
    public final long expiry;

    public LiveLocationRecord(long expiry) {
        // 0 stands for no end; test it before comparing expiry with a time.
        this.expiry = expiry;
    }
}
