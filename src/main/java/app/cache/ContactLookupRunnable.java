/*
 * Applies a finished contact lookup to the ContactLoader held as the holder's callback, unless
 * that loader was cancelled.
 */
package app.cache;

import com.whatsapp.jid.UserJid;

public final class ContactLookupRunnable implements Runnable {
   private final ContactLookupHolder holder;
   private final ContactLookupResult result;

   public ContactLookupRunnable(ContactLookupHolder holder, ContactLookupResult result) {
      this.holder = holder;
      this.result = result;
   }

   public final void run() {
      ContactLookupHolder holder = this.holder;
      ContactLookupResult result = this.result;
      ContactLoader loader = (ContactLoader)holder.callback;
      // A cancelled loader keeps its old result and gets no callback at all.
      if(!loader.cancelled) {
         loader.lookupResult = result;
         // ContactInfoTask3 starts only when the status is not -1 and the jid is non-null, and its
         // handle is kept in contactTask. Every other case reports null through onContactLoaded.
         if(result.status != -1) {
            UserJid jid = result.jid;
            if(jid != null) {
               ContactInfoTask3 task = new ContactInfoTask3(loader.contactsManager, loader.contactStore, loader.contactObservers, loader.uiPoster, loader, jid, result.contactName);
               loader.contactTask = task;
               AsyncRunner.execute(task, new Void[0]);
               return;
            }
         }

         loader.onContactLoaded(null);
      }

   }
}
