/*
 * Forgets the last decoded text and asks for another frame, so a code equal to the previous one
 * can be handled again.
 */
package app.cache;

import com.zentelio.qrcode.contactqr.ContactQrScanCodeFragment;

public final class ClearScanResultRunnable implements Runnable {
   private final ContactQrScanCodeFragment fragment;

   public ClearScanResultRunnable(ContactQrScanCodeFragment fragment) {
      this.fragment = fragment;
   }

   public final void run() {
      ContactQrScanCodeFragment fragment = this.fragment;
      fragment.lastResult = null;
      fragment.requestNextFrame();
   }
}
