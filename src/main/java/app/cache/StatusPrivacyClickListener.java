/*
 * Click handler that opens the status privacy screen from the picker adapter's host and expects a
 * result under request code 3.
 */
package app.cache;

import android.content.Intent;
import android.view.View;

import com.zentelio.StatusPrivacyActivity;

public final class StatusPrivacyClickListener implements View.OnClickListener {
  private final ContactPickerAdapter adapter;

  public StatusPrivacyClickListener(ContactPickerAdapter contactPickerAdapter) {
    adapter = contactPickerAdapter;
  }

  @Override
  public final void onClick(View view) {
    ActivityHost2 host = adapter.host;
    host.startActivityForResult(new Intent(host.getContext(), StatusPrivacyActivity.class), 3, null);
  }
}
