/*
 * Dialog button handler for the contact picker: a press on whichever button it is attached to
 * records result code 1 on the hosting activity, then ends the fragment's selection mode if one
 * exists.
 */
package app.cache;

import android.content.DialogInterface;

import com.zentelio.ContactPickerFragment;

public final class ContactPickerDialogClickListener implements DialogInterface.OnClickListener {
  private final ContactPickerFragment fragment;

  public ContactPickerDialogClickListener(ContactPickerFragment contactPickerFragment) {
    this.fragment = contactPickerFragment;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    ContactPickerFragment contactPickerFragment = this.fragment;
    ActivityUtils.setResultCode(contactPickerFragment.getActivity(), 1);
    SelectionMode selectionMode = contactPickerFragment.selectionMode;
    // The null check lets the handler run when no selection mode object is set.
    if (selectionMode != null) {
      selectionMode.finish();
    }
  }
}
