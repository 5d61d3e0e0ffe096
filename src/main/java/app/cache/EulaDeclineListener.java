/*
 * Dialog handler that shows dialog 2 on the EULA activity through ActivityUtils, whichever button
 * was clicked.
 */
package app.cache;

import android.content.DialogInterface;

import com.zentelio.registration.EULA;

public final class EulaDeclineListener implements DialogInterface.OnClickListener {
   private final EULA eula;

   public EulaDeclineListener(EULA eula) {
      this.eula = eula;
   }

   public final void onClick(DialogInterface dialog, int which) {
      ActivityUtils.showDialog(this.eula, 2);
   }
}
