/*
 * Click handler that starts the invite flow from the contact picker's activity. Unlike the invite
 * row in the list tap handler, it never advances the fragment's step.
 */
package app.cache;

import android.view.View;

import com.zentelio.ContactPickerFragment;

public final class InviteClickListener implements View.OnClickListener {
  private final ContactPickerFragment fragment;

  public InviteClickListener(ContactPickerFragment contactPickerFragment) {
    fragment = contactPickerFragment;
  }

  @Override
  public final void onClick(View view) {
    ContactPickerFragment contactPickerFragment = fragment;
    contactPickerFragment.inviter.invite(contactPickerFragment.getActivity());
  }
}
