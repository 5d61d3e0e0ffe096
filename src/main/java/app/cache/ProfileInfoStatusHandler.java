package app.cache;

import com.zentelio.profile.ProfileInfoActivity;

/**
 * Handler bound to one profile info activity.
 */
public class ProfileInfoStatusHandler extends ProfileInfoHandlerBase {
   public final ProfileInfoActivity activity;

   public ProfileInfoStatusHandler(ProfileInfoActivity activity) {
      this.activity = activity;
   }
}
