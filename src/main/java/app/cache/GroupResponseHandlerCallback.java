package app.cache;

/**
 * Group IQ callback keeping its manager and a GroupResponseData named response, neither
 * reassignable after construction.
 */
public class GroupResponseHandlerCallback extends GroupIqCallbackBase {
   public final GroupIqManager groupIqManager;
   public final GroupResponseData response;

   public GroupResponseHandlerCallback(GroupIqManager groupIqManager, GroupResponseData response) {
      this.groupIqManager = groupIqManager;
      this.response = response;
   }
}
