/*
 * Click handler bound to one contact of the picker adapter. It forwards that contact to the
 * adapter's host through selectContact, the same call the list tap uses for non-user contacts.
 */
package app.cache;

import android.view.View;

public final class InfoClickListener implements View.OnClickListener {
  private final ContactPickerAdapter adapter;
  private final ContactInfo contactInfo;

  public InfoClickListener(ContactPickerAdapter contactPickerAdapter, ContactInfo info) {
    adapter = contactPickerAdapter;
    contactInfo = info;
  }

  @Override
  public final void onClick(View view) {
    ContactPickerAdapter contactPickerAdapter = adapter;
    ContactInfo info = contactInfo;
    contactPickerAdapter.host.selectContact(info);
  }
}
