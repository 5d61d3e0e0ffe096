/*
 * Camera preview callback that wraps each frame in a QrPreviewFrameRunnable and posts it to the
 * host's handler.
 */
package app.cache;

import android.hardware.Camera;

public class QrPreviewCallback implements Camera.PreviewCallback {
   public final PreviewHost host;

   public QrPreviewCallback(PreviewHost host) {
      this.host = host;
   }

   public void onPreviewFrame(byte[] data, Camera camera) {
      this.host.handler.post(new QrPreviewFrameRunnable(this, data));
   }
}
