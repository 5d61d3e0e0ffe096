/*
 * Group IQ callback storing just its manager, assigned once in the constructor.
 */
package app.cache;

public class GroupDeleteCallback extends GroupIqCallbackBase {
   public final GroupIqManager groupIqManager;

   public GroupDeleteCallback(GroupIqManager groupIqManager) {
      this.groupIqManager = groupIqManager;
   }
}
