/*
 * Click handler for a contact row's voice call button. It passes the contact to the host's
 * openChat with call_type 1 in an otherwise empty intent, where the video handler uses 2.
 */
package app.cache;

import android.content.Intent;
import android.view.View;

public final class VoiceCallClickListener implements View.OnClickListener {
  private final ContactPickerAdapter adapter;
  private final ContactInfo contactInfo;

  public VoiceCallClickListener(ContactPickerAdapter contactPickerAdapter, ContactInfo info) {
    adapter = contactPickerAdapter;
    contactInfo = info;
  }

  @Override
  public final void onClick(View view) {
    ContactPickerAdapter contactPickerAdapter = adapter;
    ContactInfo info = contactInfo;
    Intent intent = new Intent();
    intent.putExtra("call_type", 1);
    contactPickerAdapter.host.openChat(info, intent);
  }
}
