package app.cache;

import com.zentelio.profile.ProfileInfoActivity;

/**
 * Keeps the profile info activity it was built with.
 */
public class ProfileInfoActivityHolder extends ProfileInfoActivityBase {
   public final ProfileInfoActivity activity;

   public ProfileInfoActivityHolder(ProfileInfoActivity activity) {
      this.activity = activity;
   }
}
