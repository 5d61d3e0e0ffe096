// Stand-in for the host app's contact info screen: it shows the contact's revoked-messages entry.
package com.zentelio;

import android.app.Activity;
import android.os.Bundle;

import com.OM7753.GOLD;

import app.cache.ContactsManager;
import app.cache.JabberId;

public class ContactInfo extends Activity {

    public app.cache.ContactInfo contact;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contact = ContactsManager.getInstance().getContact(JabberId.fromString(getIntent().getStringExtra("jid")));
        setContentView(R.layout.contact_info);
        GOLD.setJ(this);
        GOLD.ViewRevokedMessage(this);
    }
}
