/*
 * Reacts to the notify-contacts switch on the change-number screen. Checking it loads contacts if
 * the contacts permission is held; unchecking it resets the notify option and the selection.
 */
package app.cache;

import android.view.View;
import android.widget.CompoundButton;

import com.zentelio.R;
import com.zentelio.RequestPermissionActivity;
import com.zentelio.registration.ChangeNumberNotifyContacts;

public final class NotifyContactsCheckListener implements CompoundButton.OnCheckedChangeListener {
   private final ChangeNumberNotifyContacts contacts;

   public NotifyContactsCheckListener(ChangeNumberNotifyContacts contacts) {
      this.contacts = contacts;
   }

   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      ChangeNumberNotifyContacts contacts = this.contacts;
      if(isChecked) {
         // Without permission, only the request is made: nothing is loaded and the views are not
         // updated here.
         if(!contacts.permissionsHelper.hasContactsPermission()) {
            RequestPermissionActivity.request(contacts,
                    R.string.permission_contacts_access_on_notify_contacts_change_number_request,
                    R.string.permission_contacts_access_on_notify_contacts_change_number, false, 150);
            return;
         }

         contacts.loadContacts();
         contacts.updateViews();
         return;
      }

      // These are cleared before updateViews, so the views redraw with option 0, the options
      // hidden and no selected contacts.
      contacts.notifyOption = 0;
      contacts.optionsView.setVisibility(View.GONE);
      contacts.selectedContacts.clear();
      contacts.updateViews();
   }
}
