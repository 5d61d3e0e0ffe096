/*
 * Handles the yes button of the privacy dialog from Main.policy, marking the policy accepted in
 * memory and in the config table.
 */
package com.david.dlc.fastdownloadmanager;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;

class PolicyAcceptListener implements DialogInterface.OnClickListener {
    final  Main owner;
    final SQLiteDatabase db;

    PolicyAcceptListener(Main owner, SQLiteDatabase db) {
        this.owner = owner;
        this.db = db;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.policy = true;
        dialog.cancel();
        ContentValues updatevalues = new ContentValues();
        updatevalues.put("policy", "true");
        // Updates row idconfig '1', the row Main.policy reads, then closes the shared database.
        db.update("config", updatevalues, "idconfig='1'", null);
        db.close();
    }
}
