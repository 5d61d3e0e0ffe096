package app.cache;

/**
 * Group IQ callback holding its manager, a clearingPhoto flag fixed at construction, and a
 * GroupXmppCallback stored as xmppResponseCallback.
 */
public class GroupPhotoClearCallback extends GroupIqCallbackBase {
   public final boolean clearingPhoto;
   public final GroupIqManager groupIqManager;
   public final GroupXmppCallback xmppResponseCallback;

   public GroupPhotoClearCallback(GroupIqManager groupIqManager, boolean clearingPhoto, GroupXmppCallback xmppResponseCallback) {
      this.groupIqManager = groupIqManager;
      this.clearingPhoto = clearingPhoto;
      this.xmppResponseCallback = xmppResponseCallback;
   }
}
