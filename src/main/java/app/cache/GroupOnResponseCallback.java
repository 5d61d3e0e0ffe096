package app.cache;

/**
 * Group IQ callback that holds its manager and a GroupResponseListener named onResponse, both
 * final.
 */
public class GroupOnResponseCallback extends GroupIqCallbackBase {
   public final GroupIqManager groupIqManager;
   public final GroupResponseListener onResponse;

   public GroupOnResponseCallback(GroupIqManager groupIqManager, GroupResponseListener onResponse) {
      this.groupIqManager = groupIqManager;
      this.onResponse = onResponse;
   }
}
