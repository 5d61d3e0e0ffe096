package app.cache;

/**
 * A database transaction on one table row, keyed in the keyed cache by table and row id.
 */
public class Transaction {
    public final KeyedCache cache;
    public final String table;
    public final long rowId;

    public Transaction(KeyedCache cache, String table, long rowId) {
        this.cache = cache;
        this.table = table;
        this.rowId = rowId;
    }

    public String buildKey() {
        // The key is table, then "/", then row id. For example, table "messages" with row 42 gives
        // "messages/42".
        return table + "/" + rowId;
    }
}
