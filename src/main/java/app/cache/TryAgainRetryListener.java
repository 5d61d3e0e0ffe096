/*
 * Retry button of the try-again dialog. It calls refreshCode(false) on the host ContactQrActivity,
 * whereas revoke confirmation passes true. It does nothing when getHostActivity returns null.
 */
package app.cache;

import android.content.DialogInterface;

import com.zentelio.qrcode.contactqr.ContactQrActivity;
import com.zentelio.qrcode.contactqr.ContactQrActivity.TryAgainDialogFragment;

public final class TryAgainRetryListener implements DialogInterface.OnClickListener {
   private final TryAgainDialogFragment fragment;

   public TryAgainRetryListener(TryAgainDialogFragment fragment) {
      this.fragment = fragment;
   }

   public final void onClick(DialogInterface dialog, int which) {
      ContactQrActivity activity = (ContactQrActivity)this.fragment.getHostActivity();
      if(activity != null) {
         activity.refreshCode(false);
      }

   }
}
