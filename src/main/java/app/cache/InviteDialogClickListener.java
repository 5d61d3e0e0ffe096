/*
 * Dialog button handler that returns the selector's current jid and the fragment's file_path
 * argument as the picker result. It then sets result code 2, updates the navigator and finishes.
 */
package app.cache;

import android.content.DialogInterface;
import android.content.Intent;

import com.zentelio.ContactPickerFragment;

import java.util.ArrayList;

public final class InviteDialogClickListener implements DialogInterface.OnClickListener {
  private final ContactPickerFragment fragment;

  public InviteDialogClickListener(ContactPickerFragment contactPickerFragment) {
    fragment = contactPickerFragment;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    ContactPickerFragment contactPickerFragment = fragment;
    Intent intent = new Intent();
    ArrayList<String> list = new ArrayList(1);
    JabberId jid = contactPickerFragment.selector.getJid();
    // A jid must be present here; the list then holds exactly this one jid under the jids extra.
    Assertions.checkNotNull(jid);
    list.add(jid.getRawString());
    intent.putStringArrayListExtra("jids", list);
    intent.putExtra("file_path", contactPickerFragment.getArgs().getString("file_path"));
    contactPickerFragment.resultSetter.setResult(intent);
    ActivityUtils.setResultCode(contactPickerFragment.getActivity(), 2);
    contactPickerFragment.navigator.select(false, 1);
    // finish comes last so the result intent is already in place.
    contactPickerFragment.resultSetter.finish();
  }
}
