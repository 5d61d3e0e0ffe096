/*
 * Click handler that calls the contact QR activity's onBackPressed, so a click takes the same path
 * as the back key.
 */
package app.cache;

import android.view.View;

import com.zentelio.qrcode.contactqr.ContactQrActivity;

public final class ContactQrBackClickListener implements android.view.View.OnClickListener {
   private final ContactQrActivity activity;

   public ContactQrBackClickListener(ContactQrActivity activity) {
      this.activity = activity;
   }

   public final void onClick(View view) {
      this.activity.onBackPressed();
   }
}
