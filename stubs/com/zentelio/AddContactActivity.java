// Stand-in for the host app's add-contact screen: a phone field, the account badge and the status text.
package com.zentelio;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.whatsapp.jid.UserJid;

import app.cache.AddContactStateUpdater;
import app.cache.AddContactTextWatcher;
import app.cache.ContactLookupTask;
import app.cache.ContactsManager;
import app.cache.JabberId;

public class AddContactActivity extends Activity {

    public UserJid userJid;
    public final ContactsManager contacts = ContactsManager.getInstance();
    public ImageView waBadge;
    public TextView statusText;
    public Resources strings;
    public EditText phoneField;
    public ContactLookupTask lookupTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        strings = getResources();
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        phoneField = new EditText(this);
        waBadge = new ImageView(this);
        waBadge.setImageResource(android.R.drawable.presence_online);
        waBadge.setVisibility(ImageView.GONE);
        statusText = new TextView(this);
        layout.addView(phoneField);
        layout.addView(waBadge);
        layout.addView(statusText);
        setContentView(layout);
        phoneField.addTextChangedListener(new AddContactTextWatcher(this, "+0123456789"));
    }

    // The number typed so far: its account address, its lookup and the status of its contact
    public static void refresh(AddContactActivity activity) {
        String phone = activity.phoneField.getText().toString();
        activity.userJid = UserJid.of(JabberId.fromString(phone.replace("+", "") + "@s.whatsapp.net"));
        activity.lookupTask = new ContactLookupTask(activity, phone);
        new AddContactStateUpdater(activity).updateContactState(activity.userJid);
    }
}
