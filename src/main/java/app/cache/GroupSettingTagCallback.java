package app.cache;

/**
 * Group IQ callback carrying a settingTag string with its manager, a success Runnable and an error
 * callback; the tag is the second constructor argument.
 */
public class GroupSettingTagCallback extends GroupIqCallbackBase {
   public final GroupErrorCallback onError;
   public final GroupIqManager groupIqManager;
   public final Runnable onSuccess;
   public final String settingTag;

   public GroupSettingTagCallback(GroupIqManager groupIqManager, String settingTag, Runnable onSuccess, GroupErrorCallback onError) {
      this.groupIqManager = groupIqManager;
      this.settingTag = settingTag;
      this.onSuccess = onSuccess;
      this.onError = onError;
   }
}
