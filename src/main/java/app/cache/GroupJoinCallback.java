package app.cache;

/**
 * Group IQ callback whose only field is the manager it was built with.
 */
public class GroupJoinCallback extends GroupIqCallbackBase {
   public final GroupIqManager groupIqManager;

   public GroupJoinCallback(GroupIqManager groupIqManager) {
      this.groupIqManager = groupIqManager;
   }
}
