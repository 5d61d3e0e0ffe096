package app.cache;

/**
 * Group IQ callback holding its manager and an int stage fixed at construction.
 */
public class GroupStageCallback extends GroupIqCallbackBase {
   public final GroupIqManager groupIqManager;
   public final int stage;

   public GroupStageCallback(GroupIqManager groupIqManager, int stage) {
      this.groupIqManager = groupIqManager;
      this.stage = stage;
   }
}
