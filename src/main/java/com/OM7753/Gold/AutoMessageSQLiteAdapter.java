package com.OM7753.Gold;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/** The auto-reply rules and the scheduled messages, kept in their own database. */
public class AutoMessageSQLiteAdapter {

    private static final String TABLE = "auto_messages";
    /**
     * Order matters: insertAutoMessage writes and getAutoMessages reads these columns by index, in
     * the order of the object_automsg constructor.
     */
    private static final String[] COLUMNS = {"received_message", "reply_message", "recipients", "reply_delay",
            "pattern_matching", "start_time", "end_time", "specific", "ignored", "disabled"};

    private final Helper helper;
    private SQLiteDatabase database;

    public AutoMessageSQLiteAdapter(Context context) {
        helper = new Helper(context);
    }

    /**
     * Must run before any query, insert or delete; database is null until then.
     */
    public void open() {
        database = helper.getWritableDatabase();
    }

    /**
     * Closing the helper also closes the database opened by open(), so callers open and close
     * around each use.
     */
    public void close() {
        helper.close();
    }

    public long insertAutoMessage(object_automsg m) {
        ContentValues values = new ContentValues();
        values.put(COLUMNS[0], m.getReceived_message());
        values.put(COLUMNS[1], m.getReply_message());
        values.put(COLUMNS[2], m.getRecipients());
        values.put(COLUMNS[3], m.getReply_delay());
        values.put(COLUMNS[4], m.getPattern_matching());
        values.put(COLUMNS[5], m.getStart_time());
        values.put(COLUMNS[6], m.getEnd_time());
        values.put(COLUMNS[7], m.getSpecific());
        values.put(COLUMNS[8], m.getIgnored());
        values.put(COLUMNS[9], m.getDisabled());
        return database.insert(TABLE, null, values);
    }

    public ArrayList<object_automsg> getAutoMessages() {
        ArrayList<object_automsg> list = new ArrayList<>();
        // Ordered by _id, so rules come back in the order they were added.
        try (Cursor c = database.query(TABLE, COLUMNS, null, null, null, null, "_id")) {
            while (c.moveToNext()) {
                // Only disabled is read as an int; a null text column comes back as null.
                list.add(new object_automsg(c.getString(0), c.getString(1), c.getString(2), c.getString(3),
                        c.getString(4), c.getString(5), c.getString(6), c.getString(7), c.getString(8), c.getInt(9)));
            }
        }
        return list;
    }

    public long insertScheduled(String jid, String message, long time) {
        ContentValues values = new ContentValues();
        values.put("jid", jid);
        values.put("message", message);
        values.put("time", time);
        return database.insert("scheduled_messages", null, values);
    }

    // Columns _id, jid, message, time, the next due first
    public Cursor getScheduled() {
        // The caller closes this cursor and must read it before closing the adapter.
        return database.query("scheduled_messages", new String[]{"_id", "jid", "message", "time"}, null, null, null,
                null, "time");
    }

    public void deleteScheduled(long id) {
        database.delete("scheduled_messages", "_id=?", new String[]{String.valueOf(id)});
    }

    private static class Helper extends SQLiteOpenHelper {

        Helper(Context context) {
            // Version 1 with an empty onUpgrade: raising the version without upgrade steps leaves
            // both tables unchanged.
            super(context, "auto_messages.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, received_message TEXT,"
                    + " reply_message TEXT, recipients TEXT, reply_delay TEXT, pattern_matching TEXT, start_time TEXT,"
                    + " end_time TEXT, specific TEXT, ignored TEXT, disabled INTEGER DEFAULT 0)");
            // time holds epoch milliseconds as an integer, so ordering by it is numeric.
            db.execSQL("CREATE TABLE scheduled_messages (_id INTEGER PRIMARY KEY AUTOINCREMENT, jid TEXT, message TEXT,"
                    + " time INTEGER)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
