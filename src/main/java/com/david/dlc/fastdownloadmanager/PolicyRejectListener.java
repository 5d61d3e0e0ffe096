/*
 * Handles the no button of the privacy dialog: clears the flag, closes the database, removes
 * notifications and finishes Main.
 */
package com.david.dlc.fastdownloadmanager;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;

class PolicyRejectListener implements DialogInterface.OnClickListener {
    final Main owner;
    final SQLiteDatabase db;

    PolicyRejectListener(Main owner, SQLiteDatabase db) {
        this.owner = owner;
        this.db = db;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.policy = false;
        db.close();
        // notificationManager is null when notification() never ran.
        if(owner.notificationManager != null){
            owner.notificationManager.cancelAll();
        }
        owner.finish();
    }
}
