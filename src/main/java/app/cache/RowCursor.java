/*
 * Mutable pair of a row id and the Cursor it came with.
 */
package app.cache;

import android.database.Cursor;

public class RowCursor {
    public long rowId;
    public Cursor cursor;

    public RowCursor(long id, Cursor cursor) {
        this.rowId = id;
        this.cursor = cursor;
    }
}
