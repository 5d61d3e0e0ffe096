// Stand-in for the host app's change-number screen: the "notify contacts" switch, with NotifyContactsCheckListener, over the notify options.
package com.zentelio.registration;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.whatsapp.jid.UserJid;
import com.zentelio.PermissionsHelper;
import com.zentelio.R;

import java.util.HashSet;
import java.util.Set;

import app.cache.NotifyContactsCheckListener;

public class ChangeNumberNotifyContacts extends Activity {
    public PermissionsHelper permissionsHelper;
    public int notifyOption;
    public View optionsView;
    public Switch notifySwitch;
    public boolean contactsLoaded;
    public final Set<UserJid> selectedContacts = new HashSet<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        permissionsHelper = new PermissionsHelper(this);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        notifySwitch = new Switch(this);
        notifySwitch.setId(R.id.notify_contacts_switch);
        notifySwitch.setText("Notify contacts");
        notifySwitch.setOnCheckedChangeListener(new NotifyContactsCheckListener(this));
        TextView options = new TextView(this);
        options.setText("All contacts");
        optionsView = options;
        optionsView.setVisibility(View.GONE);
        root.addView(notifySwitch);
        root.addView(optionsView);
        setContentView(root);
    }

    public void loadContacts() {
        contactsLoaded = true;
    }

    public void updateViews() {
        optionsView.setVisibility(notifySwitch.isChecked() && contactsLoaded ? View.VISIBLE : View.GONE);
    }
}
