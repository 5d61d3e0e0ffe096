/*
 * Holds seven timestamps, and only its own setter writes each one; the fields are package-visible,
 * so other code in app.cache can read them.
 */
package app.cache;

/** The times of the last contact sync steps; -1 means not yet. */
public class StatsRecorder {

    /**
     * Each field is 0 until its setter runs; the setters store the given value unchecked.
     */
    long lastSeen, lastSync, lastConnect, lastNotify, lastRequest, lastPing, lastAck;

    public void setLastSeen(long time) {
        lastSeen = time;
    }

    public void setLastSync(long time) {
        lastSync = time;
    }

    public void setLastConnect(long time) {
        lastConnect = time;
    }

    public void setLastNotify(long time) {
        lastNotify = time;
    }

    public void setLastRequest(long time) {
        lastRequest = time;
    }

    public void setLastPing(long time) {
        lastPing = time;
    }

    public void setLastAck(long time) {
        lastAck = time;
    }
}
