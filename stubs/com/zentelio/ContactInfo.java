// Stand-in for the host app's contact info screen: it shows the contact's revoked-messages entry.
package com.zentelio;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.OM7753.GOLD;
import com.whatsapp.jid.UserJid;

import app.cache.ContactsManager;
import app.cache.DialogToastActivity;
import app.cache.JabberId;

public class ContactInfo extends DialogToastActivity {

    public app.cache.ContactInfo contact;
    public View contentView;
    public View detailsView;
    public Bitmap photo;

    // Opens the screen for the contact
    public static void open(app.cache.ContactInfo contact, Activity activity, Bundle options) {
        activity.startActivity(new Intent(activity, ContactInfo.class).putExtra("jid", contact.jid.getRawString()), options);
    }

    public static void setPhoto(ContactInfo screen, Bitmap photo) {
        screen.photo = photo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contact = ContactsManager.getInstance().getContact(JabberId.fromString(getIntent().getStringExtra("jid")));
        setContentView(R.layout.contact_info);
        contentView = findViewById(android.R.id.content);
        detailsView = contentView;
        GOLD.setJ(this);
        GOLD.ViewRevokedMessage(this);
    }

    public UserJid getContactJid() {
        return contact == null ? null : contact.getJid(UserJid.class);
    }

    public FragmentManager getSupportFragmentManager() {
        return getFragmentManager();
    }

    // The call button of a phone row; calls are not rebuilt here
    public void _lambda$updatePhones$17$ContactInfo(View view) {
    }
}
