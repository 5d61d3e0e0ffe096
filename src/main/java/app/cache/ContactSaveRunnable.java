/*
 * Writes updated contact info to the contact store and to the contacts manager's cache, then
 * notifies listeners. Both writes come before both notifications, so anything reading back on
 * notification finds the new info.
 */
package app.cache;

public final class ContactSaveRunnable implements Runnable {
   private final ContactInfo info;
   private final ContactInfoTask3 saver;

   public ContactSaveRunnable(ContactInfoTask3 saver, ContactInfo info) {
      this.saver = saver;
      this.info = info;
   }

   public final void run() {
      ContactInfoTask3 saver = this.saver;
      ContactInfo info = this.info;
      saver.contactsManager.contactStore.updateContact(info);
      ContactsManager manager = saver.contactsManager;
      manager.contactCache.update(info);
      manager.notifyContactsChanged();
      saver.contactObservers.notifyContactUpdated(info);
   }
}
