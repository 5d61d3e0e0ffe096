package app.cache;

/**
 * Group IQ callback storing its manager, a postMessage flag, a success Runnable and an error
 * callback; the boolean is passed second, ahead of both callbacks.
 */
public class GroupPostMessageCallback extends GroupIqCallbackBase {
   public final GroupErrorCallback onError;
   public final GroupIqManager groupIqManager;
   public final boolean postMessage;
   public final Runnable onSuccess;

   public GroupPostMessageCallback(GroupIqManager groupIqManager, boolean postMessage, Runnable onSuccess, GroupErrorCallback onError) {
      this.groupIqManager = groupIqManager;
      this.postMessage = postMessage;
      this.onSuccess = onSuccess;
      this.onError = onError;
   }
}
