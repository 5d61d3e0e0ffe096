/*
 * Click handler that starts the new group screen, advances the picker's step when it returns a
 * result, and finishes the picker.
 */
package app.cache;

import android.view.View;

import com.zentelio.ContactPickerFragment;
import com.zentelio.NewGroup;

public final class NewGroupClickListener implements View.OnClickListener {
  private final ContactPickerFragment fragment;

  public NewGroupClickListener(ContactPickerFragment contactPickerFragment) {
    fragment = contactPickerFragment;
  }

  @Override
  public final void onClick(View view) {
    ContactPickerFragment contactPickerFragment = fragment;
    NewGroup.start(contactPickerFragment.getActivity(), 3, null);
    if (contactPickerFragment.returnsResult) {
      contactPickerFragment.setStep(2);
    }
    // finish runs in both cases, so the picker closes whether or not a step was recorded.
    contactPickerFragment.resultSetter.finish();
  }
}
