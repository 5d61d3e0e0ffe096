/*
 * Click handler for a contact row's video call button. It opens the chat for that contact through
 * the adapter's host with a call_type extra of 2, where the voice handler sets 1.
 */
package app.cache;

import android.content.Intent;
import android.view.View;

public final class VideoCallClickListener implements View.OnClickListener {
  private final ContactPickerAdapter adapter;
  private final ContactInfo contactInfo;

  public VideoCallClickListener(ContactPickerAdapter contactPickerAdapter, ContactInfo info) {
    adapter = contactPickerAdapter;
    contactInfo = info;
  }

  @Override
  public final void onClick(View view) {
    ContactPickerAdapter contactPickerAdapter = adapter;
    ContactInfo info = contactInfo;
    Intent intent = new Intent();
    intent.putExtra("call_type", 2);
    contactPickerAdapter.host.openChat(info, intent);
  }
}
