/*
 * Dialog click handler that takes no action when clicked.
 */
package com.smart.whatsappcleaner;

import android.content.DialogInterface;

 class EmptyDialogListener implements DialogInterface.OnClickListener
{

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
