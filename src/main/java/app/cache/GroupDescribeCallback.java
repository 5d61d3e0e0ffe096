/*
 * Group IQ callback whose single final field is the manager it receives.
 */
package app.cache;

public class GroupDescribeCallback extends GroupIqCallbackBase {
   public final GroupIqManager groupIqManager;

   public GroupDescribeCallback(GroupIqManager groupIqManager) {
      this.groupIqManager = groupIqManager;
   }
}
