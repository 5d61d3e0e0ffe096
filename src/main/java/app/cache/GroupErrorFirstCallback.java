package app.cache;

/**
 * Group IQ callback holding its manager, an error callback and a success Runnable; the constructor
 * takes onError before onSuccess.
 */
public class GroupErrorFirstCallback extends GroupIqCallbackBase {
   public final GroupIqManager groupIqManager;
   public final GroupErrorCallback onError;
   public final Runnable onSuccess;

   public GroupErrorFirstCallback(GroupIqManager groupIqManager, GroupErrorCallback onError, Runnable onSuccess) {
      this.groupIqManager = groupIqManager;
      this.onError = onError;
      this.onSuccess = onSuccess;
   }
}
