package app.cache;

/**
 * Group IQ callback that keeps its manager, a join response data object and an invite add key, all
 * final and set once in the constructor.
 */
public class GroupInviteAddKeyCallback extends GroupIqCallbackBase {
   public final GroupIqManager groupIqManager;
   public final GroupJoinResponseData response;
   public final GroupInviteAddKey inviteAddKey;

   public GroupInviteAddKeyCallback(GroupIqManager groupIqManager, GroupJoinResponseData response, GroupInviteAddKey inviteAddKey) {
      this.groupIqManager = groupIqManager;
      this.response = response;
      this.inviteAddKey = inviteAddKey;
   }
}
