/*
 * Confirm handler for the revoke-code dialog. It calls refreshCode(true) on the ContactQrActivity,
 * whereas the try-again retry passes false. It does nothing when getHostActivity returns null.
 */
package app.cache;

import android.content.DialogInterface;

import com.zentelio.qrcode.contactqr.ContactQrActivity;
import com.zentelio.qrcode.contactqr.ContactQrActivity.RevokeCodeDialogFragment;

public final class RevokeCodeConfirmListener implements DialogInterface.OnClickListener {
   private final RevokeCodeDialogFragment fragment;

   public RevokeCodeConfirmListener(RevokeCodeDialogFragment fragment) {
      this.fragment = fragment;
   }

   public final void onClick(DialogInterface dialog, int which) {
      ContactQrActivity activity = (ContactQrActivity)this.fragment.getHostActivity();
      if(activity != null) {
         activity.refreshCode(true);
      }

   }
}
