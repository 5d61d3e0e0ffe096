package app.cache;

/**
 * Group IQ callback keeping its manager and a registration byte array, stored as the same array
 * object passed.
 */
public class GroupRegistrationCallback extends GroupIqCallbackBase {
   public final GroupIqManager groupIqManager;
   public final byte[] registration;

   public GroupRegistrationCallback(GroupIqManager groupIqManager, byte[] registration) {
      this.groupIqManager = groupIqManager;
      this.registration = registration;
   }
}
