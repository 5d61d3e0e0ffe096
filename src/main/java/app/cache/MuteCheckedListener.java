/*
 * Reacts to the mute switch in ContactInfo. Turning it on opens a mute dialog for the contact's
 * jid, and turning it off unmutes at once.
 */
package app.cache;

import android.widget.CompoundButton;

import com.zentelio.MuteDialogFragment;
import com.whatsapp.jid.UserJid;

public final class MuteCheckedListener  implements CompoundButton.OnCheckedChangeListener{
  private final com.zentelio.ContactInfo contactInfo;

  public MuteCheckedListener(com.zentelio.ContactInfo info) {
    contactInfo = info;
  }

  @Override
  public final void onCheckedChanged(CompoundButton compoundButton, boolean shouldMute) {
    com.zentelio.ContactInfo info = contactInfo;
    // Only the off direction changes mute state directly here; the on direction defers to
    // MuteDialogFragment.
    if (shouldMute) {
      UserJid jid = info.getContactJid();
      Assertions.checkNotNull(jid);
      MuteDialogFragment.newInstance(jid).show(info.getSupportFragmentManager(), null);
    } else {
      info.muteManager.unmute(info.getContactJid(), true);
    }
  }
}
