/*
 * Takes the Me object from the change-number screen's MeManager and saves it under the name
 * me_old, logging the step first.
 */
package app.cache;

import com.zentelio.Me;
import com.zentelio.registration.ChangeNumber;
import com.whatsapp.util.Log;

public final class SaveOldMeRunnable implements Runnable {
   private final ChangeNumber number;

   public SaveOldMeRunnable(ChangeNumber number) {
      this.number = number;
   }

   public final void run() {
      MeManager manager = this.number.meManager;
      Me me = manager.me;
      Log.i("memanager/saveoldme");
      manager.saveMe(me, "me_old");
   }
}
