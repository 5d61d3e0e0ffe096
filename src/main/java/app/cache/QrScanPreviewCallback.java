/*
 * Camera preview callback for contact QR scanning. Each frame is posted as a QrDecodeRunnable to
 * the fragment's decode handler, so decoding runs there rather than inside the callback.
 */
package app.cache;

import android.hardware.Camera;

import com.zentelio.qrcode.contactqr.ContactQrScanCodeFragment;

public class QrScanPreviewCallback implements Camera.PreviewCallback {
   public final ContactQrScanCodeFragment fragment;

   public QrScanPreviewCallback(ContactQrScanCodeFragment fragment) {
      this.fragment = fragment;
   }

   public void onPreviewFrame(byte[] data, Camera camera) {
      this.fragment.decodeHandler.post(new QrDecodeRunnable(this, data));
   }
}
