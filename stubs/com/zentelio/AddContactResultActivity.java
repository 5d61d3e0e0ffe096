// Stand-in for the host app's add-contact result screen: the new contact's photo, loaded by its photo task.
package com.zentelio;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import com.whatsapp.jid.UserJid;

import app.cache.ContactPhotoTask;
import app.cache.JabberId;

public class AddContactResultActivity extends Activity {

    public ImageView photoView;
    public ContactPhotoTask photoTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        photoView = new ImageView(this);
        setContentView(photoView);
        String photo = getIntent().getStringExtra("photo");
        photoTask = new ContactPhotoTask(this, UserJid.of(JabberId.fromString(getIntent().getStringExtra("jid"))),
                photo == null ? null : Uri.parse(photo));
    }
}
