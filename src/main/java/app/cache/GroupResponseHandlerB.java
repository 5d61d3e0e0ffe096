package app.cache;

/**
 * Group IQ callback that stores its manager and a GroupResponseHandlerC as responseHandler, both
 * assigned once in the constructor.
 */
public class GroupResponseHandlerB extends GroupIqCallbackBase {
   public final GroupIqManager groupIqManager;
   public final GroupResponseHandlerC responseHandler;

   public GroupResponseHandlerB(GroupIqManager groupIqManager, GroupResponseHandlerC responseHandler) {
      this.groupIqManager = groupIqManager;
      this.responseHandler = responseHandler;
   }
}
