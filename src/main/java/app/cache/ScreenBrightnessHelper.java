/*
 * Sets a window to full brightness and keeps the screen on. It skips this before API 21, without a
 * PowerManager, or in power-save mode.
 */
package app.cache;

import android.os.Build;
import android.os.PowerManager;
import android.view.Window;
import android.view.WindowManager;

public class ScreenBrightnessHelper {
   public float savedBrightness = -1.0F;

   public void applyBrightness(SystemServices services, Window window) {
      WindowManager.LayoutParams attributes = window.getAttributes();
      // The old brightness is saved on every call, even when it is left unchanged. Its initial -1
      // is the platform's no-override value.
      this.savedBrightness = attributes.screenBrightness;
      PowerManager powerManager = services.getPowerManager();
      boolean maximize;
      if(Build.VERSION.SDK_INT >= 21 && powerManager != null) {
         maximize = powerManager.isPowerSaveMode() ^ true;
      } else {
         maximize = false;
      }

      if(maximize) {
         // keep the screen on
         window.addFlags(128);
         attributes.screenBrightness = 1.0F;
         window.setAttributes(attributes);
      }

   }
}
