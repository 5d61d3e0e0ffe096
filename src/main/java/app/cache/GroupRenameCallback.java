package app.cache;

/**
 * Group IQ callback that keeps only its manager, set once.
 */
public class GroupRenameCallback extends GroupIqCallbackBase {
   public final GroupIqManager groupIqManager;

   public GroupRenameCallback(GroupIqManager groupIqManager) {
      this.groupIqManager = groupIqManager;
   }
}
