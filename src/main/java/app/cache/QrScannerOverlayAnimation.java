/*
 * Repaints part of the scanner overlay on each animation step.
 */
package app.cache;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.zentelio.qrcode.QrScannerOverlay;

public class QrScannerOverlayAnimation extends Animation {
   public final QrScannerOverlay overlay;

   public QrScannerOverlayAnimation(QrScannerOverlay overlay) {
      this.overlay = overlay;
   }

   // redraws only the centered square frame, 3/4 of the shorter side
   public void applyTransformation(float interpolatedTime, Transformation transformation) {
      QrScannerOverlay overlay = this.overlay;
      int x = overlay.getWidth();
      int y = overlay.getHeight();
      // For 1080x1920 the size is 810 with x 135 and y 555, so 135,555 to 945,1365 is invalidated.
      // The shifts apply after the subtraction.
      int size = Math.min(x, y) * 3 >> 2;
      x = x - size >> 1;
      y = y - size >> 1;
      overlay.invalidate(x, y, x + size, y + size);
   }
}
