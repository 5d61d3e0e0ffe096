/*
 * Dialog cancel handler that records result code 3 on the picker fragment's activity, unlike
 * FragmentCancelListener, which records 2.
 */
package app.cache;

import android.content.DialogInterface;

import com.zentelio.ContactPickerFragment;

public final class FragmentCancelListener2 implements DialogInterface.OnCancelListener {
  private final ContactPickerFragment fragment;

  public FragmentCancelListener2(ContactPickerFragment contactPickerFragment) {
    fragment = contactPickerFragment;
  }

  @Override
  public final void onCancel(DialogInterface dialogInterface) {
    ActivityUtils.setResultCode(fragment.getActivity(), 3);
  }
}
