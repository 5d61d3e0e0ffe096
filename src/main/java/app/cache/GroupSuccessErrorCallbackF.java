package app.cache;

/**
 * Group IQ callback that stores its manager, a success Runnable and an error callback once, in
 * constructor order.
 */
public class GroupSuccessErrorCallbackF extends GroupIqCallbackBase {
   public final GroupIqManager groupIqManager;
   public final GroupErrorCallback onError;
   public final Runnable onSuccess;

   public GroupSuccessErrorCallbackF(GroupIqManager groupIqManager, Runnable onSuccess, GroupErrorCallback onError) {
      this.groupIqManager = groupIqManager;
      this.onSuccess = onSuccess;
      this.onError = onError;
   }
}
