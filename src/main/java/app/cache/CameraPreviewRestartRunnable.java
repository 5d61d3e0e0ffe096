/*
 * Re-arms the scan fragment's preview callback on its camera, reaching the fragment through the
 * holder.
 */
package app.cache;

import android.hardware.Camera;

import com.zentelio.qrcode.contactqr.ContactQrScanCodeFragment;

public final class CameraPreviewRestartRunnable implements Runnable {
   private final ScanFragmentHolder holder;

   public CameraPreviewRestartRunnable(ScanFragmentHolder holder) {
      this.holder = holder;
   }

   public final void run() {
      ContactQrScanCodeFragment fragment = this.holder.fragment;
      Camera camera = fragment.scannerView.camera;
      // A null camera means none is open. A one-shot callback receives only the next frame, so it
      // must be set again for each frame to be scanned.
      if(camera != null) {
         camera.setOneShotPreviewCallback(fragment.previewCallback);
      }

   }
}
