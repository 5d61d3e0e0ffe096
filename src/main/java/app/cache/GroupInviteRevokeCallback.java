package app.cache;

/**
 * Group IQ callback holding the manager, the group id concerned and a revoke response handler,
 * each final and assigned in constructor parameter order.
 */
public class GroupInviteRevokeCallback extends GroupIqCallbackBase {
   public final GroupIqManager groupIqManager;
   public final GroupJid groupJid;
   public final GroupInviteRevokeHandler revokeGroupInviteResponseHandler;

   public GroupInviteRevokeCallback(GroupIqManager groupIqManager, GroupJid groupJid, GroupInviteRevokeHandler revokeGroupInviteResponseHandler) {
      this.groupIqManager = groupIqManager;
      this.groupJid = groupJid;
      this.revokeGroupInviteResponseHandler = revokeGroupInviteResponseHandler;
   }
}
