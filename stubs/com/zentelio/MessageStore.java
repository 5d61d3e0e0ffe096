// Stand-in for the host app's message database: the messages, message_quoted and group_participants tables and the view of the messages not revoked, with the columns the add-ons read and write.
package com.zentelio;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class MessageStore extends SQLiteOpenHelper {

    public MessageStore(Context context) {
        super(context, "msgstore.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE messages (_id INTEGER PRIMARY KEY AUTOINCREMENT, key_remote_jid TEXT NOT NULL,"
                + " key_from_me INTEGER, key_id TEXT NOT NULL, status INTEGER, data TEXT, timestamp INTEGER,"
                + " media_size INTEGER DEFAULT 0, media_mime_type TEXT, media_wa_type TEXT, remote_resource TEXT,"
                + " message_revoked INTEGER DEFAULT 0)");
        db.execSQL("CREATE VIEW legacy_available_messages_view AS SELECT * FROM messages WHERE message_revoked=0");
        db.execSQL("CREATE TABLE message_quoted (message_row_id INTEGER, key_id TEXT)");
        db.execSQL("CREATE TABLE group_participants (_id INTEGER PRIMARY KEY AUTOINCREMENT, gjid TEXT NOT NULL,"
                + " jid TEXT NOT NULL, admin INTEGER DEFAULT 0)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
