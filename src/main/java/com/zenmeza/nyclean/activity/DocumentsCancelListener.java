/*
 * Dialog button listener for DocumentsActivity that only cancels the dialog; choosing it deletes
 * no files and changes no rows.
 */
package com.zenmeza.nyclean.activity;

import android.content.DialogInterface;

class DocumentsCancelListener implements DialogInterface.OnClickListener {
    final DocumentsActivity activity;

    DocumentsCancelListener(DocumentsActivity this_) {
        this.activity = this_;
    }

    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();

    }
}
