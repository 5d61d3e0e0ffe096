// Stand-in for the host app's change-number screen: asks to confirm, then saves the old account record.
package com.zentelio.registration;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;

import app.cache.AsyncRunner;
import app.cache.ChangeNumberDialogListener;
import app.cache.MeManager;
import app.cache.SaveOldMeRunnable;

public class ChangeNumber extends Activity {

    public final MeManager meManager = MeManager.getInstance();
    public AlertDialog confirmDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        confirmDialog = new AlertDialog.Builder(this).setTitle(getTitle())
                .setPositiveButton(android.R.string.ok, new ChangeNumberDialogListener(this))
                .setNegativeButton(android.R.string.cancel, null).show();
    }

    public void confirmChangeNumber() {
        AsyncRunner.execute(new SaveOldMeRunnable(this));
    }
}
