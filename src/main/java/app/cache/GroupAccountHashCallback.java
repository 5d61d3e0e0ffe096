/*
 * Group IQ callback holding its manager, account hash and salt byte arrays, and a Runnable; the
 * arrays are kept as the same objects the caller passed.
 */
package app.cache;

public class GroupAccountHashCallback extends GroupIqCallbackBase {
   public final byte[] accountHash;
   public final byte[] accountSalt;
   public final GroupIqManager groupIqManager;
   public final Runnable runnable;

   public GroupAccountHashCallback(GroupIqManager groupIqManager, byte[] accountHash, byte[] accountSalt, Runnable runnable) {
      this.groupIqManager = groupIqManager;
      this.accountHash = accountHash;
      this.accountSalt = accountSalt;
      this.runnable = runnable;
   }
}
