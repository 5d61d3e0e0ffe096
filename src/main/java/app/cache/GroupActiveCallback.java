/*
 * Binds a group IQ callback to its manager and an active flag fixed at construction.
 */
package app.cache;

public class GroupActiveCallback extends GroupIqCallbackBase {
   public final boolean active;
   public final GroupIqManager groupIqManager;

   public GroupActiveCallback(GroupIqManager groupIqManager, boolean active) {
      this.groupIqManager = groupIqManager;
      this.active = active;
   }
}
