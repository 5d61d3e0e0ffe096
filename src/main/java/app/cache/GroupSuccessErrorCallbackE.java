package app.cache;

/**
 * Group IQ callback holding its manager together with a success Runnable and an error callback,
 * all final.
 */
public class GroupSuccessErrorCallbackE extends GroupIqCallbackBase {
   public final GroupIqManager groupIqManager;
   public final GroupErrorCallback onError;
   public final Runnable onSuccess;

   public GroupSuccessErrorCallbackE(GroupIqManager groupIqManager, Runnable onSuccess, GroupErrorCallback onError) {
      this.groupIqManager = groupIqManager;
      this.onSuccess = onSuccess;
      this.onError = onError;
   }
}
