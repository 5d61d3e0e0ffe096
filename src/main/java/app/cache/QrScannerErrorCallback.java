/*
 * Handles camera errors for the QR scanner view. After error 100 it reopens the camera, and if
 * there is no camera handler it restarts the preview itself. After error 2 it drops the camera
 * reference. Errors that leave no working camera are passed to the view's listener.
 */
package app.cache;

import android.hardware.Camera;

import com.zentelio.qrcode.QrScannerView;
import com.whatsapp.util.Log;

import java.io.IOException;

public final class QrScannerErrorCallback implements android.hardware.Camera.ErrorCallback {
   private final QrScannerView view;

   public QrScannerErrorCallback(QrScannerView view) {
      this.view = view;
   }

   // 100: camera server died, 2: camera evicted; a failed restart is reported as 1
   public final void onError(int error, android.hardware.Camera camera) {
      QrScannerView scannerView = this.view;
      CommonUtils.logIntValue("qrview/startcamera camera error:", error);
      if(error == 100) {
         scannerView.releaseCamera();
         scannerView.openCamera();
         // With a camera handler present, the method returns right after reopening, without
         // setting the display or notifying the listener.
         if(scannerView.cameraHandler != null) {
            return;
         }

         try {
            scannerView.camera.setPreviewDisplay(scannerView.surfaceHolder);
            scannerView.startPreview();
            return;
         } catch (RuntimeException | IOException e) {
            Log.e("qrview/startcamera ", e);
            Camera failedCamera = scannerView.camera;
            if(failedCamera != null) {
               failedCamera.release();
            }

            scannerView.camera = null;
            // The failed camera is released and its reference cleared, and the listener then
            // receives 1 instead of 100.
            error = 1;
         }
      } else {
         // Codes other than 100 and 2 are only logged.
         if(error != 2) {
            return;
         }

         scannerView.camera = null;
      }

      QrViewListener listener = scannerView.listener;
      if(listener != null) {
         listener.onCameraError(error);
      }

   }
}
