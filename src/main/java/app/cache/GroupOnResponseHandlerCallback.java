package app.cache;

/**
 * Group IQ callback storing its manager and a GroupResponseHandler as onResponse, both set once.
 */
public class GroupOnResponseHandlerCallback extends GroupIqCallbackBase {
   public final GroupIqManager groupIqManager;
   public final GroupResponseHandler onResponse;

   public GroupOnResponseHandlerCallback(GroupIqManager groupIqManager, GroupResponseHandler onResponse) {
      this.groupIqManager = groupIqManager;
      this.onResponse = onResponse;
   }
}
