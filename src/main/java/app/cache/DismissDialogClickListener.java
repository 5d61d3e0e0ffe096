/*
 * Dialog button handler that only records result code 2 on the picker fragment's activity, the
 * same code FragmentCancelListener sets when the dialog is cancelled.
 */
package app.cache;

import android.content.DialogInterface;

import com.zentelio.ContactPickerFragment;

public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
  private final ContactPickerFragment fragment;

  public DismissDialogClickListener(ContactPickerFragment contactPickerFragment) {
    fragment = contactPickerFragment;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    ActivityUtils.setResultCode(fragment.getActivity(), 2);
  }
}
