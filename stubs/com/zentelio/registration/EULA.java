// Stand-in for the host app's terms screen: it shows the terms dialog, whose buttons are EulaAcceptListener and EulaDeclineListener, and a plain dialog for each other id.
package com.zentelio.registration;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import app.cache.EulaAcceptListener;
import app.cache.EulaDeclineListener;

public class EULA extends Activity {
    public static final int DIALOG_TERMS = 1;
    public int dialogState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialogState = DIALOG_TERMS;
        showDialog(DIALOG_TERMS);
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        if (id == DIALOG_TERMS) {
            return builder.setMessage("Terms of service")
                    .setPositiveButton("Agree", new EulaAcceptListener(this))
                    .setNegativeButton("Decline", new EulaDeclineListener(this))
                    .create();
        }
        return builder.setMessage("Dialog " + id).create();
    }
}
