/*
 * Decodes one camera preview frame for the contact QR scanner. It crops the frame's center,
 * binarizes its luminance and runs the QR reader. A new text that passes the validity check goes
 * to the ContactQrActivity; every other outcome asks the fragment for another frame. Comparing
 * against lastResult keeps the same text from being handled twice in a row.
 */
package app.cache;

import android.hardware.Camera;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.zentelio.qrcode.contactqr.ContactQrActivity;
import com.zentelio.qrcode.contactqr.ContactQrScanCodeFragment;

public final class QrDecodeRunnable implements Runnable {
   private final byte[] data;
   private final QrScanPreviewCallback scanner;

   public QrDecodeRunnable(QrScanPreviewCallback scanner, byte[] data) {
      this.scanner = scanner;
      this.data = data;
   }

   public final void run() {
      QrScanPreviewCallback scanner = this.scanner;
      byte[] frame = this.data;
      ContactQrScanCodeFragment fragment = scanner.fragment;
      Camera.Size size = fragment.scannerView.previewSize;
      // decode the centered 3/4 of the frame unless that is below 320 px
      int width = size.width;
      // For 1280x720 the crop is 960x540 at offset (160, 90). A 400 px side would give 300, which
      // is below 320, so that side is used whole.
      int cropWidth = width * 3 >> 2;
      if(cropWidth < 320) {
         cropWidth = width;
      }

      int height = size.height;
      int cropHeight = height * 3 >> 2;
      if(cropHeight < 320) {
         cropHeight = height;
      }

      // Each offset is (full minus crop) halved, because subtraction binds tighter than the shift.
      PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(frame, width, height, width - cropWidth >> 1, height - cropHeight >> 1, cropWidth, cropHeight, false);
      BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));

      Result result = null;
      try {
         result = ((QRCodeReader)fragment.qrReader).decode(bitmap, null);
      } catch (NotFoundException | ChecksumException | FormatException e) {
         // no code in this frame
      }

      if(result != null) {
         String text = result.getText();
         CommonUtils.logStringValue("ContactQrActivity/result ", text);
         // Any new text is recorded, even one that fails the validity check, so a repeated invalid
         // code is skipped. Returning after a hit means no further frame is requested.
         if(text != null && !text.equals(fragment.lastResult)) {
            fragment.lastResult = text;
            if(ActivityUtils.isValidQrCode(text)) {
               HostActivity host = fragment.getHostActivity();
               Assertions.checkNotNull(host);
               ((ContactQrActivity)host).onCodeScanned(text, 2);
               return;
            }
         }
      }

      fragment.requestNextFrame();
   }
}
