package app.cache;

import com.zentelio.profile.ProfileInfoActivity;

/**
 * Handler bound to one profile info activity.
 */
public class ProfileInfoPhotoHandler extends ProfileInfoHandlerBase {
   public final ProfileInfoActivity activity;

   public ProfileInfoPhotoHandler(ProfileInfoActivity activity) {
      this.activity = activity;
   }
}
