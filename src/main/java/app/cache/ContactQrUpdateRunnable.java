/*
 * Applies a contact QR result to the activity. A non-null code replaces the shown one; otherwise
 * an error path is chosen from the status and the revoking flag. The String field named status
 * carries the code text, and the int field named code carries the status.
 */
package app.cache;

import com.zentelio.R;
import com.zentelio.qrcode.contactqr.ContactQrActivity;
import com.zentelio.qrcode.contactqr.ContactQrMyCodeFragment;

public final class ContactQrUpdateRunnable implements Runnable {
   private final ContactQrActivity activity;
   private final int code;
   private final String status;

   public ContactQrUpdateRunnable(ContactQrActivity activity, String status, int code) {
      this.activity = activity;
      this.status = status;
      this.code = code;
   }

   public final void run() {
      ContactQrActivity activity = this.activity;
      String qrCode = this.status;
      int code = this.code;
      // These run before branching, so each of the four outcomes ends with no progress shown and
      // requestPending false.
      activity.dismissProgress();
      activity.requestPending = false;
      // On a null code, status 0 gives the no-internet toast. Otherwise a revoke shows the failure
      // message, and anything else shows the try-again dialog.
      if(qrCode != null) {
         activity.qrCode = qrCode;
         ContactQrMyCodeFragment fragment = activity.myCodeFragment;
         fragment.qrCode = qrCode;
         fragment.updateCode();
         if(activity.revoking) {
            activity.showMessage(R.string.contact_qr_revoke_success);
         }
      } else if(code == 0) {
         ((DialogToastActivity)activity).backgroundPoster.showToast(R.string.no_internet_message, 1);
      } else if(activity.revoking) {
         activity.showMessage(R.string.contact_qr_revoke_failure);
      } else {
         activity.showDialogFragment(new ContactQrActivity.TryAgainDialogFragment());
      }

   }
}
