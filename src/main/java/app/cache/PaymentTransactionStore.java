/*
 * Keeps payment transactions in one SQLite table keyed by transaction id, with the payment address
 * (vpa) in its own column. replaceTransaction writes a whole PaymentInfo row, getTransaction reads
 * one back through read, and updateTransaction changes only the type, times and status code of a
 * row already stored. Nothing in the table keeps addresses unique, so a lookup by address returns
 * the first matching row the query yields.
 */
package app.cache;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.whatsapp.jid.UserJid;

/**
 * The payment transactions stored on the device, one row each, found by transaction id or by
 * payment address.
 */
public class PaymentTransactionStore extends SQLiteOpenHelper {

    public PaymentTransactionStore(Context context) {
        super(context, "payment_transactions.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file is first created; id is the primary key, so rows never
        // share an id.
        db.execSQL("CREATE TABLE transactions (id TEXT PRIMARY KEY, vpa TEXT, type INTEGER, status_code INTEGER, sender TEXT, receiver TEXT, account_id TEXT, method TEXT, timestamp INTEGER, updated INTEGER, note TEXT, currency TEXT, currency_flags INTEGER, amount INTEGER, status TEXT, vpa_id TEXT, recipient_name TEXT, url TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    // Sets a transaction's type, times and status code; returns whether it was there
    public boolean updateTransaction(String transactionId, int type, long timestamp, long updatedTimestamp, int statusCode) {
        ContentValues values = new ContentValues();
        values.put("type", type);
        values.put("timestamp", timestamp);
        values.put("updated", updatedTimestamp);
        values.put("status_code", statusCode);
        // update returns the number of rows changed, which is 0 or 1 because id is the primary
        // key, so false means no row has that id; all other columns keep their stored values.
        return getWritableDatabase().update("transactions", values, "id = ?", new String[]{transactionId}) > 0;
    }

    // The transaction stored under the address, or else under the id; null when there is none
    public PaymentInfo getTransaction(String vpaAddress, String transactionId) {
        // A non-null address takes precedence, and transactionId is used only when vpaAddress is
        // null.
        String where = vpaAddress != null ? "vpa = ?" : "id = ?";
        String value = vpaAddress != null ? vpaAddress : transactionId;
        // try-with-resources closes the cursor even when read throws, for example from
        // getColumnIndexOrThrow on a missing column.
        try (Cursor cursor = getReadableDatabase().query("transactions", null, where, new String[]{value}, null, null, null)) {
            // Only the first matching row is read; no match gives null.
            return cursor.moveToFirst() ? read(cursor) : null;
        }
    }

    // Stores the transaction under the address in place of the existing one (null when none)
    public void replaceTransaction(String vpaAddress, PaymentInfo transaction, PaymentInfo existing) {
        SQLiteDatabase db = getWritableDatabase();
        // The delete and the insert share one database transaction, so a failure between them
        // leaves the old row in place instead of losing both.
        db.beginTransaction();
        try {
            // The old row is deleted by its own id, which may differ from the new id; when the ids
            // match, the replace rule below overwrites it as well.
            if (existing != null) {
                db.delete("transactions", "id = ?", new String[]{existing.transactionId});
            }
            ContentValues values = new ContentValues();
            values.put("id", transaction.transactionId);
            values.put("vpa", vpaAddress);
            values.put("type", transaction.type);
            values.put("status_code", transaction.statusCode);
            // Jids are stored as raw strings, and read turns them back with UserJid.getNullable.
            values.put("sender", transaction.sender == null ? null : transaction.sender.getRawString());
            values.put("receiver", transaction.receiver == null ? null : transaction.receiver.getRawString());
            values.put("account_id", transaction.accountId);
            values.put("method", transaction.paymentMethod);
            values.put("timestamp", transaction.timestamp);
            values.put("updated", transaction.updatedTimestamp);
            values.put("note", transaction.note);
            values.put("currency", transaction.currencyCode);
            values.put("currency_flags", transaction.currencyFlags);
            values.put("amount", transaction.amount);
            values.put("status", transaction.status);
            // Without vpaInfo the three detail columns are left null; the vpa column comes from
            // vpaAddress, not from vpaInfo.vpaAddress.
            if (transaction.vpaInfo != null) {
                values.put("vpa_id", transaction.vpaInfo.vpaId);
                values.put("recipient_name", transaction.vpaInfo.recipientName);
                values.put("url", transaction.vpaInfo.url);
            }
            // CONFLICT_REPLACE removes any row that already has this id and inserts this one in
            // its place.
            db.insertWithOnConflict("transactions", null, values, SQLiteDatabase.CONFLICT_REPLACE);
            // Marks the work for commit; without this call endTransaction rolls back both the
            // delete and the insert.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    private static PaymentInfo read(Cursor cursor) {
        PaymentInfo info = new PaymentInfo();
        info.transactionId = cursor.getString(cursor.getColumnIndexOrThrow("id"));
        info.type = cursor.getInt(cursor.getColumnIndexOrThrow("type"));
        info.statusCode = cursor.getInt(cursor.getColumnIndexOrThrow("status_code"));
        info.sender = UserJid.getNullable(cursor.getString(cursor.getColumnIndexOrThrow("sender")));
        info.receiver = UserJid.getNullable(cursor.getString(cursor.getColumnIndexOrThrow("receiver")));
        info.accountId = cursor.getString(cursor.getColumnIndexOrThrow("account_id"));
        info.paymentMethod = cursor.getString(cursor.getColumnIndexOrThrow("method"));
        info.timestamp = cursor.getLong(cursor.getColumnIndexOrThrow("timestamp"));
        info.updatedTimestamp = cursor.getLong(cursor.getColumnIndexOrThrow("updated"));
        info.note = cursor.getString(cursor.getColumnIndexOrThrow("note"));
        info.currencyCode = cursor.getString(cursor.getColumnIndexOrThrow("currency"));
        info.currencyFlags = cursor.getInt(cursor.getColumnIndexOrThrow("currency_flags"));
        info.amount = cursor.getLong(cursor.getColumnIndexOrThrow("amount"));
        info.status = cursor.getString(cursor.getColumnIndexOrThrow("status"));
        // A PaymentVpaInfo is always attached on read, even when all of its columns are null, so a
        // stored transaction never comes back with a null vpaInfo.
        PaymentVpaInfo vpaInfo = new PaymentVpaInfo();
        vpaInfo.vpaAddress = cursor.getString(cursor.getColumnIndexOrThrow("vpa"));
        vpaInfo.vpaId = cursor.getString(cursor.getColumnIndexOrThrow("vpa_id"));
        vpaInfo.recipientName = cursor.getString(cursor.getColumnIndexOrThrow("recipient_name"));
        vpaInfo.url = cursor.getString(cursor.getColumnIndexOrThrow("url"));
        info.vpaInfo = vpaInfo;
        return info;
    }
}
