package app.cache;

/**
 * Group IQ callback storing its manager, a success Runnable and an error callback; constructor
 * order is manager, success, error.
 */
public class GroupLinkCallback extends GroupIqCallbackBase {
   public final GroupErrorCallback onError;
   public final GroupIqManager groupIqManager;
   public final Runnable onSuccess;

   public GroupLinkCallback(GroupIqManager groupIqManager, Runnable onSuccess, GroupErrorCallback onError) {
      this.groupIqManager = groupIqManager;
      this.onSuccess = onSuccess;
      this.onError = onError;
   }
}
