package app.cache;

/**
 * Group IQ callback pairing its manager with a GroupRequestHandler kept in the field grh.
 */
public class GroupRequestHandlerCallback extends GroupIqCallbackBase {
   public final GroupIqManager groupIqManager;
   public final GroupRequestHandler grh;

   public GroupRequestHandlerCallback(GroupIqManager groupIqManager, GroupRequestHandler grh) {
      this.groupIqManager = groupIqManager;
      this.grh = grh;
   }
}
