/*
 * Opens the SQLite database app.db at version 1 and creates the labels table when the database is
 * first made. Callers reach it through one lazily built helper shared by the whole process.
 */
package app.cache;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's own database; it holds the labels table.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    public static volatile DatabaseHelper instance;

    public DatabaseHelper(Context context) {
        super(context, "app.db", null, 1);
    }

    public static DatabaseHelper getInstance() {
        // Double-checked locking: the volatile field lets the first, unlocked check see a fully
        // built helper, and the lock stops two threads from each building one.
        if (instance == null) {
            synchronized (DatabaseHelper.class) {
                if (instance == null) {
                    instance = new DatabaseHelper(AppContext.instance.application);
                }
            }
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // label_name may not be null and color_id defaults to 0; _id values increase and are not
        // reused.
        db.execSQL("CREATE TABLE labels (_id INTEGER PRIMARY KEY AUTOINCREMENT, label_name TEXT NOT NULL, predefined_id INTEGER, color_id INTEGER NOT NULL DEFAULT 0)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public DatabaseSession openSession() {
        // getReadableDatabase opens the database, or creates it on first use and runs onCreate,
        // before it is wrapped in a new session.
        return new DatabaseSession(getReadableDatabase());
    }
}
