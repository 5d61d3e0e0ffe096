/*
 * Group IQ callback that keeps only the manager it was constructed with.
 */
package app.cache;

public class GroupCreateCallback2 extends GroupIqCallbackBase {
   public final GroupIqManager groupIqManager;

   public GroupCreateCallback2(GroupIqManager groupIqManager) {
      this.groupIqManager = groupIqManager;
   }
}
