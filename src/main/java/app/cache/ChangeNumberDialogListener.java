/*
 * Dialog button handler that calls confirmChangeNumber on the ChangeNumber screen. The button
 * index is ignored, so any button wired to it confirms.
 */
package app.cache;

import android.content.DialogInterface;

import com.zentelio.registration.ChangeNumber;

public final class ChangeNumberDialogListener implements DialogInterface.OnClickListener {
   private final ChangeNumber activity;

   public ChangeNumberDialogListener(ChangeNumber activity) {
      this.activity = activity;
   }

   public final void onClick(DialogInterface dialog, int which) {
      this.activity.confirmChangeNumber();
   }
}
