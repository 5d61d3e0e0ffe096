package app.cache;

import android.database.sqlite.SQLiteDatabase;

import java.io.Closeable;

/**
 * A use of an open database, to be closed when the queries are done; {@code connection} and
 * {@code database} are the same handle.
 */
public class DatabaseSession implements Closeable {
    public final SQLiteDatabase database;
    public final SQLiteDatabase connection;

    // Holds a reference on the database until close(), so it stays open while in use
    public DatabaseSession(SQLiteDatabase database) {
        database.acquireReference();
        this.database = database;
        this.connection = database;
    }

    @Override
    public void close() {
        // Releases the one reference taken in the constructor. Close each session only once,
        // because every call releases another reference.
        database.releaseReference();
    }
}
