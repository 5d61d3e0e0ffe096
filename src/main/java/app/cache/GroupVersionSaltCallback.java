package app.cache;

/**
 * Group IQ callback that keeps its manager, a version string, salt and account hash byte arrays,
 * and a Runnable; the arrays are the same objects the caller passed.
 */
public class GroupVersionSaltCallback extends GroupIqCallbackBase {
   public final byte[] accountHash;
   public final GroupIqManager groupIqManager;
   public final byte[] salt;
   public final Runnable runnable;
   public final String version;

   public GroupVersionSaltCallback(GroupIqManager groupIqManager, String version, byte[] salt, byte[] accountHash, Runnable runnable) {
      this.groupIqManager = groupIqManager;
      this.version = version;
      this.salt = salt;
      this.accountHash = accountHash;
      this.runnable = runnable;
   }
}
