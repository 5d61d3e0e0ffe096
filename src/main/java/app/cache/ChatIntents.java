package app.cache;

import android.content.Intent;
import android.provider.ContactsContract;

/**
 * Intents to the system's contacts app.
 */
public class ChatIntents {

    // The contacts app's new-contact form (or, without newContact, its choice of a contact to add to) with the number and name filled in
    public static Intent createAddContactIntent(String number, String name, boolean newContact, boolean workPhone) {
        // ACTION_INSERT with the contacts directory type opens the new-contact form.
        // INSERT_OR_EDIT with the item type lets the user pick an existing contact.
        Intent intent = new Intent(newContact ? Intent.ACTION_INSERT : Intent.ACTION_INSERT_OR_EDIT);
        intent.setType(newContact ? ContactsContract.Contacts.CONTENT_TYPE : ContactsContract.Contacts.CONTENT_ITEM_TYPE);
        intent.putExtra(ContactsContract.Intents.Insert.PHONE, number);
        intent.putExtra(ContactsContract.Intents.Insert.PHONE_TYPE, workPhone
                ? ContactsContract.CommonDataKinds.Phone.TYPE_WORK : ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE);
        // Without a name, the form's name field is left empty.
        if (name != null) {
            intent.putExtra(ContactsContract.Intents.Insert.NAME, name);
        }
        return intent;
    }
}
