package app.cache;

/**
 * Group IQ callback keeping just its manager in a final field.
 */
public class GroupMembersCallback extends GroupIqCallbackBase {
   public final GroupIqManager groupIqManager;

   public GroupMembersCallback(GroupIqManager groupIqManager) {
      this.groupIqManager = groupIqManager;
   }
}
