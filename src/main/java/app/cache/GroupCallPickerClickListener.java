/*
 * Click handler that launches the group call participant picker from the contact picker fragment
 * and asks for a result under request code 4.
 */
package app.cache;

import android.view.View;

import com.zentelio.ContactPickerFragment;
import com.whatsapp.voipcalling.GroupCallParticipantPicker;

public final class GroupCallPickerClickListener implements View.OnClickListener {
  private final ContactPickerFragment fragment;

  public GroupCallPickerClickListener(ContactPickerFragment contactPickerFragment) {
    fragment = contactPickerFragment;
  }

  @Override
  public final void onClick(View view) {
    // The fragment is used through its ActivityHost2 type, which supplies both the activity and
    // the start-for-result call.
    ActivityHost2 host = fragment;
    host.startActivityForResult(GroupCallParticipantPicker.create(host.getActivity(), null, null, 0, 16), 4, null);
  }
}
