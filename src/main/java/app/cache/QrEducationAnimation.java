/*
 * Drives the QR education view's drawing. Each animation step stores the interpolated time in the
 * view's progress field and invalidates the view so it redraws.
 */
package app.cache;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.zentelio.qrcode.QrEducationView;

public class QrEducationAnimation extends Animation {
   public final QrEducationView educationView;

   public QrEducationAnimation(QrEducationView educationView) {
      this.educationView = educationView;
   }

   public void applyTransformation(float interpolatedTime, Transformation transformation) {
      QrEducationView view = this.educationView;
      view.progress = interpolatedTime;
      view.invalidate();
   }
}
