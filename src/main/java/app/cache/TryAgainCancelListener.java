/*
 * Cancel button of the try-again dialog, which ContactQrUpdateRunnable shows for a null code with
 * nonzero status outside a revoke. It finishes the ContactQrActivity, or does nothing without a
 * host activity.
 */
package app.cache;

import android.content.DialogInterface;

import com.zentelio.qrcode.contactqr.ContactQrActivity;
import com.zentelio.qrcode.contactqr.ContactQrActivity.TryAgainDialogFragment;

public final class TryAgainCancelListener implements DialogInterface.OnClickListener {
   private final TryAgainDialogFragment fragment;

   public TryAgainCancelListener(TryAgainDialogFragment fragment) {
      this.fragment = fragment;
   }

   public final void onClick(DialogInterface dialog, int which) {
      ContactQrActivity activity = (ContactQrActivity)this.fragment.getHostActivity();
      if(activity != null) {
         activity.finish();
      }

   }
}
