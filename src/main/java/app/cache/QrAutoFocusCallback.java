/*
 * Schedules an AutoFocusRunnable 2000 ms after each autofocus completes, whether or not focusing
 * succeeded.
 */
package app.cache;

import android.hardware.Camera;
import android.os.Handler;

import com.zentelio.qrcode.QrScannerView;

public class QrAutoFocusCallback implements Camera.AutoFocusCallback {
   public final QrScannerView view;

   public QrAutoFocusCallback(QrScannerView view) {
      this.view = view;
   }

   public void onAutoFocus(boolean success, Camera camera) {
      AutoFocusRunnable runnable = new AutoFocusRunnable(this);
      QrScannerView scannerView = this.view;
      Handler handler = scannerView.cameraHandler;
      // Uses the scanner's camera handler when one exists, and the view's own message queue
      // otherwise.
      if(handler != null) {
         handler.postDelayed(runnable, 2000L);
      } else {
         scannerView.postDelayed(runnable, 2000L);
      }

   }
}
