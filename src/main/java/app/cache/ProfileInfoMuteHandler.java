package app.cache;

import com.zentelio.profile.ProfileInfoActivity;

/**
 * Bound to a profile activity but extends the sticker click base.
 */
public class ProfileInfoMuteHandler extends StickerSearchClickBase {
   public final ProfileInfoActivity activity;

   public ProfileInfoMuteHandler(ProfileInfoActivity activity) {
      this.activity = activity;
   }
}
