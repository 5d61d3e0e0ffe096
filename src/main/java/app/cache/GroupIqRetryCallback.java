package app.cache;

/**
 * Group IQ callback storing only its manager as a final field.
 */
public class GroupIqRetryCallback extends GroupIqCallbackBase {
   public final GroupIqManager groupIqManager;

   public GroupIqRetryCallback(GroupIqManager groupIqManager) {
      this.groupIqManager = groupIqManager;
   }
}
