/*
 * Syncs a list copy of the current entry keys to the sync store, then updates the state manager
 * with the configured current ids and those keys.
 */
package app.cache;

import java.util.ArrayList;

public final class ContactsSyncRunnable implements Runnable {
   private final ContactSyncHost host;

   public ContactsSyncRunnable(ContactSyncHost host) {
      this.host = host;
   }

   public final void run() {
      ContactSyncState state = this.host.syncState;
      state.syncStore.sync(new ArrayList<>(state.getEntries().keySet()));
      state.stateManager.update(state.config.currentIds, state.getEntries().keySet());
   }
}
