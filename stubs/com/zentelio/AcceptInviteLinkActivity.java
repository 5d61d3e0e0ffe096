// Stand-in for the host app's accept-invite screen: opened with an invite code, it builds the group-info and group-photo tasks.
package com.zentelio;

import android.os.Bundle;
import android.widget.ImageView;

import app.cache.AcceptInviteLinkPhotoTask;
import app.cache.AcceptInviteLinkTask;
import app.cache.DialogToastActivity;

public class AcceptInviteLinkActivity extends DialogToastActivity {

    public AcceptInviteLinkTask infoTask;
    public AcceptInviteLinkPhotoTask photoTask;
    public ImageView groupPhoto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        groupPhoto = new ImageView(this);
        setContentView(groupPhoto);
        String code = getIntent().getStringExtra("code");
        infoTask = new AcceptInviteLinkTask(this, code);
        photoTask = new AcceptInviteLinkPhotoTask(this, code);
    }
}
