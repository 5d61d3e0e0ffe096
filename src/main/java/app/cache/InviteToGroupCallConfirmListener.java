/*
 * Confirm handler for the invite-to-group-call dialog. It first increments a counter stored in
 * preferences. If the dialog still has a host, it then returns the chosen user's jid as the
 * contact result and finishes.
 */
package app.cache;

import android.content.DialogInterface;
import android.content.Intent;

import com.zentelio.ContactPickerFragment;
import com.zentelio.ContactPickerFragment$InviteToGroupCallConfirmationFragment;
import com.whatsapp.jid.UserJid;

public final class InviteToGroupCallConfirmListener implements DialogInterface.OnClickListener {
  private final ContactPickerFragment$InviteToGroupCallConfirmationFragment fragment;
  private final UserJid jid;

  public InviteToGroupCallConfirmListener(ContactPickerFragment$InviteToGroupCallConfirmationFragment confirmationFragment, UserJid userJid) {
    fragment = confirmationFragment;
    jid = userJid;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    ContactPickerFragment$InviteToGroupCallConfirmationFragment confirmationFragment = fragment;
    JabberId userJid = jid;
    PreferencesHolder prefs = confirmationFragment.prefs;
    // Reads the stored count, defaulting to 0 when absent, and writes back one more; e.g. a stored
    // 2 becomes 3.
    LogUtils.putInt(prefs, "invite_to_group_call_confirmation_dialog_count", prefs.preferences.getInt("invite_to_group_call_confirmation_dialog_count", 0) + 1);
    ActivityHost2 host = confirmationFragment.host;
    // Without a host the counter still grows, but no result is set and nothing finishes.
    if (host != null) {
      ContactPickerFragment contactPickerFragment = (ContactPickerFragment) host;
      Intent intent = new Intent();
      intent.putExtra("contact", userJid.getRawString());
      contactPickerFragment.resultSetter.setResult(intent);
      contactPickerFragment.resultSetter.finish();
    }
  }
}
