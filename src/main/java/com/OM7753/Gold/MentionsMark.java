package com.OM7753.Gold;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;

import com.zentelio.ConversationsFragment;
import com.zentelio.yo.yo;

import app.cache.JabberId;

/** Shows the mention mark of a group chat's row when someone in the group mentioned the user (@number). */
public class MentionsMark extends AsyncTask<Void, Void, Boolean> {

    private final ConversationsFragment fragment;
    private final JabberId jid;
    private final ImageView mark;

    public MentionsMark(ConversationsFragment fragment, JabberId jid, ImageView mark) {
        this.fragment = fragment;
        this.jid = jid;
        this.mark = mark;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        SharedPreferences sp = yo.getCtx().getSharedPreferences("registration.RegisterPhone", 0);
        // The user's number is country code followed by phone number, as it appears after @ in a
        // mention.
        String number = sp.getString("com.zentelio.registration.RegisterPhone.input_country_code", "")
                + sp.getString("com.zentelio.registration.RegisterPhone.phone_number", "");
        // With no number the pattern would be "%@%" and match any @, so nothing is marked.
        if (number.isEmpty()) {
            return false;
        }
        try (Cursor c = yo.c.getReadableDatabase().rawQuery("SELECT COUNT(*) FROM messages WHERE key_remote_jid=?"
                + " AND key_from_me=0 AND data LIKE ?", new String[]{jid.getRawString(), "%@" + number + "%"})) {
            return c.moveToFirst() && c.getInt(0) > 0;
        }
    }

    @Override
    protected void onPostExecute(Boolean mentioned) {
        // Runs on the main thread, where the mark may be changed.
        mark.setVisibility(mentioned ? View.VISIBLE : View.GONE);
    }
}
