/*
 * Handles a contact QR code result. It saves the returned code in preferences, then posts a
 * ContactQrUpdateRunnable to the activity's background poster handler, timed so the screen changes
 * no earlier than 500 ms after requestStartTime.
 */
package app.cache;

import android.os.SystemClock;

import com.zentelio.qrcode.contactqr.ContactQrActivity;

public final class ContactQrStatusRunnable implements Runnable {
   private final ContactQrStateHolder holder;
   private final String data;
   private final int status;

   public ContactQrStatusRunnable(ContactQrStateHolder holder, String data, int status) {
      this.holder = holder;
      this.data = data;
      this.status = status;
   }

   public final void run() {
      ContactQrStateHolder holder = this.holder;
      String code = this.data;
      int status = this.status;
      ContactQrHolder qrHolder = (ContactQrHolder)holder.callback;
      // Saving is skipped only for a null code with status 0, which the update step reports as no
      // internet, so the stored code survives that case. A null code with any other status is
      // passed on as null.
      if(code != null || status != 0) {
         CommonUtils.putStringPreference(qrHolder.preferences, "contact_qr_code", code);
      }

      ContactQrActivity activity = qrHolder.activityRef.get();
      if(activity != null) {
         long elapsed = SystemClock.elapsedRealtime() - activity.requestStartTime;
         BackgroundPoster poster = ((DialogToastActivity)activity).backgroundPoster;
         ContactQrUpdateRunnable update = new ContactQrUpdateRunnable(activity, code, status);
         // deliver no sooner than 500 ms after the request started
         long delay;
         // For example, 120 ms elapsed gives a 380 ms delay, and 700 ms elapsed gives 0.
         if(elapsed < 500L) {
            delay = 500L - elapsed;
         } else {
            delay = 0L;
         }

         poster.handler.postDelayed(update, delay);
      }

   }
}
