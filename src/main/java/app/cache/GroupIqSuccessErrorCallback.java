package app.cache;

/**
 * Group IQ callback with three outcome hooks, a success Runnable, a general error callback and a
 * separate read-error callback, stored alongside its manager; constructor order matches that
 * listing.
 */
public class GroupIqSuccessErrorCallback extends GroupIqCallbackBase {
   public final GroupErrorCallback onError;
   public final GroupIqManager groupIqManager;
   public final GroupReadErrorCallback onReadError;
   public final Runnable onSuccess;

   public GroupIqSuccessErrorCallback(GroupIqManager groupIqManager, Runnable onSuccess, GroupErrorCallback onError, GroupReadErrorCallback onReadError) {
      this.groupIqManager = groupIqManager;
      this.onSuccess = onSuccess;
      this.onError = onError;
      this.onReadError = onReadError;
   }
}
