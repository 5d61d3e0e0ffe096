/*
 * Group IQ callback whose only state is the manager passed to its constructor.
 */
package app.cache;

public class GroupAdminCallback extends GroupIqCallbackBase {
   public final GroupIqManager groupIqManager;

   public GroupAdminCallback(GroupIqManager groupIqManager) {
      this.groupIqManager = groupIqManager;
   }
}
