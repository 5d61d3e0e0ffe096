package app.cache;

/**
 * Group IQ callback keeping its manager, join response data and the group id gjid, all fixed at
 * construction.
 */
public class GroupJoinResponseCallback extends GroupIqCallbackBase {
   public final GroupIqManager groupIqManager;
   public final GroupJoinResponseData response;
   public final GroupJid gjid;

   public GroupJoinResponseCallback(GroupIqManager groupIqManager, GroupJoinResponseData response, GroupJid gjid) {
      this.groupIqManager = groupIqManager;
      this.response = response;
      this.gjid = gjid;
   }
}
