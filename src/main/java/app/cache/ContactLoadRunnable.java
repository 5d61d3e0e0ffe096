/*
 * Passes a contact request to its loader, along with the loader's lookup result as it stands when
 * this runs rather than when it was built.
 */
package app.cache;

public final class ContactLoadRunnable implements Runnable {
   private final ContactLoader loader;
   private final ContactRequest request;

   public ContactLoadRunnable(ContactLoader loader, ContactRequest request) {
      this.loader = loader;
      this.request = request;
   }

   public final void run() {
      ContactLoader loader = this.loader;
      loader.handleRequest(loader.lookupResult, this.request);
   }
}
