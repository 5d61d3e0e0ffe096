/*
 * Transaction listener that acts only on rollback; begin and commit do nothing.
 */
package app.cache;

import android.database.sqlite.SQLiteTransactionListener;

import java.util.concurrent.atomic.AtomicBoolean;

public class RollbackListener implements SQLiteTransactionListener {
    public final Transaction transaction;
    public final AtomicBoolean active;

    public RollbackListener(Transaction transaction, AtomicBoolean active) {
        this.transaction = transaction;
        this.active = active;
    }

    @Override
    public void onBegin() {
    }

    @Override
    public void onCommit() {
    }

    /**
     * Clears the shared active flag, then removes the transaction's key from the cache's entries
     * under the cache lock, so no entry for a rolled-back transaction remains.
     */
    @Override
    public void onRollback() {
        active.set(false);
        KeyedCache cache = transaction.cache;
        String key = transaction.buildKey();
        synchronized (cache.lock) {
            cache.entries.remove(key);
        }
    }
}
