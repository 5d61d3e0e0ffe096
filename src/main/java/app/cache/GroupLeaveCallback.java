package app.cache;

/**
 * Group IQ callback that stores only the manager passed in.
 */
public class GroupLeaveCallback extends GroupIqCallbackBase {
   public final GroupIqManager groupIqManager;

   public GroupLeaveCallback(GroupIqManager groupIqManager) {
      this.groupIqManager = groupIqManager;
   }
}
