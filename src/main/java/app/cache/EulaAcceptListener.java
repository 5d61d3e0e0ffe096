/*
 * Dialog handler that shows EULA dialog 6. It then removes dialog 8 when
 * FeatureFlags.isFeatureEnabled() returns true, and otherwise resets dialogState to 0.
 */
package app.cache;

import android.content.DialogInterface;

import com.zentelio.registration.EULA;

public final class EulaAcceptListener implements DialogInterface.OnClickListener {
   private final EULA eula;

   public EulaAcceptListener(EULA eula) {
      this.eula = eula;
   }

   public final void onClick(DialogInterface dialog, int which) {
      EULA eula = this.eula;
      ActivityUtils.showDialog(eula, 6);
      if(FeatureFlags.isFeatureEnabled()) {
         ActivityUtils.removeDialog(eula, 8);
      } else {
         eula.dialogState = 0;
      }

   }
}
