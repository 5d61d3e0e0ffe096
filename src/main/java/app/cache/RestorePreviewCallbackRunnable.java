/*
 * Sets the fragment's preview callback as the camera's one-shot callback, the same step
 * CameraPreviewRestartRunnable takes through a holder. Without an open camera it does nothing.
 */
package app.cache;

import android.hardware.Camera;

import com.zentelio.qrcode.contactqr.ContactQrScanCodeFragment;

public final class RestorePreviewCallbackRunnable implements Runnable {
   private final ContactQrScanCodeFragment fragment;

   public RestorePreviewCallbackRunnable(ContactQrScanCodeFragment fragment) {
      this.fragment = fragment;
   }

   public final void run() {
      ContactQrScanCodeFragment fragment = this.fragment;
      Camera camera = fragment.scannerView.camera;
      if(camera != null) {
         camera.setOneShotPreviewCallback(fragment.previewCallback);
      }

   }
}
