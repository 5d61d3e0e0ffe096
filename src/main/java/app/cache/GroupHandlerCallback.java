package app.cache;

/**
 * Group IQ callback pairing its manager with a GroupHandler, both fixed at construction.
 */
public class GroupHandlerCallback extends GroupIqCallbackBase {
   public final GroupHandler handler;
   public final GroupIqManager groupIqManager;

   public GroupHandlerCallback(GroupIqManager groupIqManager, GroupHandler handler) {
      this.groupIqManager = groupIqManager;
      this.handler = handler;
   }
}
