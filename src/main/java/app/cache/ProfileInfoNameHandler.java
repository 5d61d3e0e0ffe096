package app.cache;

import com.zentelio.profile.ProfileInfoActivity;

/**
 * Handler bound to one profile info activity.
 */
public class ProfileInfoNameHandler extends ProfileInfoHandlerBase {
   public final ProfileInfoActivity activity;

   public ProfileInfoNameHandler(ProfileInfoActivity activity) {
      this.activity = activity;
   }
}
