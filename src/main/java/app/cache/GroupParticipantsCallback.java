package app.cache;

/**
 * Group IQ callback for one group, identified by gjid, carrying three hooks: an error callback, a
 * success Runnable and a GroupParticipantsHandler; all five fields are final and assigned in
 * constructor parameter order.
 */
public class GroupParticipantsCallback extends GroupIqCallbackBase {
   public final GroupIqManager groupIqManager;
   public final GroupJid gjid;
   public final GroupErrorCallback onError;
   public final Runnable onSuccess;
   public final GroupParticipantsHandler onParticipants;

   public GroupParticipantsCallback(GroupIqManager groupIqManager, GroupJid gjid, GroupErrorCallback onError, Runnable onSuccess, GroupParticipantsHandler onParticipants) {
      this.groupIqManager = groupIqManager;
      this.gjid = gjid;
      this.onError = onError;
      this.onSuccess = onSuccess;
      this.onParticipants = onParticipants;
   }
}
