/*
 * Dialog cancel handler that records result code 2 on the picker fragment's activity, matching
 * what DismissDialogClickListener sets on a button press.
 */
package app.cache;

import android.content.DialogInterface;

import com.zentelio.ContactPickerFragment;

public final class FragmentCancelListener implements DialogInterface.OnCancelListener {
  private final ContactPickerFragment fragment;

  public FragmentCancelListener(ContactPickerFragment contactPickerFragment) {
    fragment = contactPickerFragment;
  }

  @Override
  public final void onCancel(DialogInterface dialogInterface) {
    ActivityUtils.setResultCode(fragment.getActivity(), 2);
  }
}
