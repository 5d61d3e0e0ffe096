package app.cache;

/**
 * The time the app shows and stores.
 */
public class Clock {
    public static final Clock INSTANCE = new Clock();

    public static Clock getInstance() {
        return INSTANCE;
    }

    /**
     * Wall-clock milliseconds since the epoch; the value can jump if the device time is changed.
     */
    public long now() {
        return System.currentTimeMillis();
    }

    // A message's timestamp in device time; the chat server, whose clock skew would be taken off
    // here, is not part of this program, so timestamps are device time already
    public long adjustTime(long timestamp) {
        return timestamp;
    }
}
