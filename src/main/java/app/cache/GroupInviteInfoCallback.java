package app.cache;

/**
 * Group IQ callback tied to one group: it keeps the manager, the group id, and success and error
 * callbacks; the constructor takes onSuccess before groupJid and onError.
 */
public class GroupInviteInfoCallback extends GroupIqCallbackBase {
   public final GroupIqManager groupIqManager;
   public final GroupJid groupJid;
   public final GroupErrorCallback onError;
   public final GroupSuccessCallback onSuccess;

   public GroupInviteInfoCallback(GroupIqManager groupIqManager, GroupSuccessCallback onSuccess, GroupJid groupJid, GroupErrorCallback onError) {
      this.groupIqManager = groupIqManager;
      this.onSuccess = onSuccess;
      this.groupJid = groupJid;
      this.onError = onError;
   }
}
