// Stand-in for the host app's group info screen: it shows the group's revoked-messages entry.
package com.zentelio;

import android.app.Activity;
import android.os.Bundle;

import com.OM7753.GOLD;

import app.cache.ContactInfo;
import app.cache.ContactsManager;
import app.cache.JabberId;

public class GroupChatInfo extends Activity {

    public ContactInfo groupContact;
    public ContactInfo chatContact;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        groupContact = ContactsManager.getInstance().getContact(JabberId.fromString(getIntent().getStringExtra("jid")));
        chatContact = groupContact;
        setContentView(R.layout.contact_info);
        GOLD.setJ(this);
        GOLD.ViewRevokedMessage(this);
    }
}
