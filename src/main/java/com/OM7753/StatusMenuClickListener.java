/*
 * Forwards each tap in the status menu dialog to GOLD.onStatusMenuItem with the tapped index,
 * which picks the screen to open.
 */
package com.OM7753;

import android.app.Activity;
import android.content.DialogInterface;

public final class StatusMenuClickListener implements android.content.DialogInterface.OnClickListener {

    private final Activity activity;

    public StatusMenuClickListener(final Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        GOLD.onStatusMenuItem(dialog, which);
    }
}
