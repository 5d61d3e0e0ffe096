/*
 * Unpauses the contact QR scanner by clearing scanPaused before calling startScanning, so scanning
 * restarts with the flag already false.
 */
package app.cache;

import com.zentelio.qrcode.contactqr.ContactQrScanCodeFragment;

public final class ResumeScanRunnable implements Runnable {
   private final ContactQrScanCodeFragment fragment;

   public ResumeScanRunnable(ContactQrScanCodeFragment fragment) {
      this.fragment = fragment;
   }

   public final void run() {
      ContactQrScanCodeFragment fragment = this.fragment;
      fragment.scanPaused = false;
      fragment.startScanning();
   }
}
