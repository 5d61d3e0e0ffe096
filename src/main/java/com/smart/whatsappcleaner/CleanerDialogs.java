package com.smart.whatsappcleaner;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.OM7753.GOLD;
import com.zentelio.R;

/**
 * The delete confirm dialog the cleaner's file screens share; each screen sets its own buttons.
 */
class CleanerDialogs {

    /**
     * count is formatted into cleaner_delete_confirm. The dialog is returned unshown, with no
     * listeners on its buttons.
     */
    static Dialog deleteDialog(Activity activity, int count) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(GOLD.dialog_change1);
        ((TextView) dialog.findViewById(GOLD.text_title)).setText(activity.getString(R.string.cleaner_delete_confirm, count));
        return dialog;
    }
}
