package app.cache;

/**
 * Group IQ callback that keeps only the manager it receives.
 */
public class GroupSubjectCallback extends GroupIqCallbackBase {
   public final GroupIqManager groupIqManager;

   public GroupSubjectCallback(GroupIqManager groupIqManager) {
      this.groupIqManager = groupIqManager;
   }
}
