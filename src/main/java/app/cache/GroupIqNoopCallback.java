package app.cache;

/**
 * Group IQ callback that holds nothing but the manager given to it.
 */
public class GroupIqNoopCallback extends GroupIqCallbackBase {
   public final GroupIqManager groupIqManager;

   public GroupIqNoopCallback(GroupIqManager groupIqManager) {
      this.groupIqManager = groupIqManager;
   }
}
