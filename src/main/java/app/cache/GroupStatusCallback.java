package app.cache;

/**
 * Group IQ callback carrying a status string, a GroupStatusData held as onSuccess, an error
 * callback and a read-error callback, plus the manager; constructor order differs from field
 * declaration order.
 */
public class GroupStatusCallback extends GroupIqCallbackBase {
   public final GroupErrorCallback onError;
   public final GroupIqManager groupIqManager;
   public final GroupReadErrorCallback onReadError;
   public final GroupStatusData onSuccess;
   public final String status;

   public GroupStatusCallback(GroupIqManager groupIqManager, GroupStatusData onSuccess, String status, GroupErrorCallback onError, GroupReadErrorCallback onReadError) {
      this.groupIqManager = groupIqManager;
      this.onSuccess = onSuccess;
      this.status = status;
      this.onError = onError;
      this.onReadError = onReadError;
   }
}
