package app.cache;

/**
 * Group IQ callback whose sole state is the manager given at construction.
 */
public class GroupNoopCallback extends GroupIqCallbackBase {
   public final GroupIqManager groupIqManager;

   public GroupNoopCallback(GroupIqManager groupIqManager) {
      this.groupIqManager = groupIqManager;
   }
}
