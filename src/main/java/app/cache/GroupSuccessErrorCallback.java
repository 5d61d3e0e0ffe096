package app.cache;

/**
 * Group IQ callback storing its manager, a GroupSuccessCallback for success and a
 * GroupErrorCallback for errors, each set once.
 */
public class GroupSuccessErrorCallback extends GroupIqCallbackBase {
   public final GroupErrorCallback onError;
   public final GroupIqManager groupIqManager;
   public final GroupSuccessCallback onSuccess;

   public GroupSuccessErrorCallback(GroupIqManager groupIqManager, GroupSuccessCallback onSuccess, GroupErrorCallback onError) {
      this.groupIqManager = groupIqManager;
      this.onSuccess = onSuccess;
      this.onError = onError;
   }
}
