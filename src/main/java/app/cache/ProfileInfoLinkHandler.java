package app.cache;

import com.zentelio.profile.ProfileInfoActivity;

/**
 * Bound to a profile activity but extends the sticker click base.
 */
public class ProfileInfoLinkHandler extends StickerSearchClickBase {
   public final ProfileInfoActivity activity;

   public ProfileInfoLinkHandler(ProfileInfoActivity activity) {
      this.activity = activity;
   }
}
