/*
 * Click handler that opens contact info for the scanned contact from the dialog's host activity,
 * passing null as the third argument.
 */
package app.cache;

import android.view.View;

import com.zentelio.qrcode.contactqr.ScannedCodeDialogFragment;

public final class ScannedCodeViewContactListener implements android.view.View.OnClickListener {
   private final ScannedCodeDialogFragment fragment;

   public ScannedCodeViewContactListener(ScannedCodeDialogFragment fragment) {
      this.fragment = fragment;
   }

   public final void onClick(View view) {
      ScannedCodeDialogFragment fragment = this.fragment;
      // This is qualified because this package declares its own ContactInfo type.
      com.zentelio.ContactInfo.open(fragment.contact, fragment.getHostActivity(), null);
   }
}
