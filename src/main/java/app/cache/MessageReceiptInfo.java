package app.cache;

import android.util.SparseArray;

/**
 * A recipient's receipts of one message: the time of each receipt type that arrived (5 delivered,
 * 13 read, 8 played), and the furthest of them.
 */
public class MessageReceiptInfo {
    private final SparseArray<Long> times = new SparseArray<>();

    public void setReceiptTime(int type, long time) {
        // A second time for the same type overwrites the first.
        times.put(type, time);
    }

    // 0 when that receipt has not arrived
    public long getReceiptTime(int type) {
        return times.get(type, 0L);
    }

    // Played beats read, read beats delivered
    public int getReceiptType() {
        if (getReceiptTime(8) > 0) {
            return 8;
        }
        // Still gives 5 when no receipt has arrived at all.
        return getReceiptTime(13) > 0 ? 13 : 5;
    }
}
