// Stand-in for the host app's message info screen: shows a message's recipients, sorted and listed by the project's comparator and adapters (the host reads the receipts from its store and hands them in).
package com.zentelio;

import android.os.Bundle;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.cache.Clock;
import app.cache.ContactsManager;
import app.cache.DateFormatter;
import app.cache.DialogToastActivity;
import app.cache.IndividualDetailsAdapter;
import app.cache.JidTypeChecker;
import app.cache.PhotoLoader;
import app.cache.Protocol;
import app.cache.RecipientComparator;
import app.cache.RecipientListAdapter;
import app.cache.RecipientRow;

public class MessageDetailsActivity extends DialogToastActivity {

    public List recipientRows = new ArrayList();
    public final ContactsManager contactNameHelper = ContactsManager.getInstance();
    public final ContactsManager contactManager = ContactsManager.getInstance();
    public final PhotoLoader photoLoader = new PhotoLoader();
    public final Clock timeHelper = Clock.getInstance();
    public Protocol message;
    public boolean showForwarded;
    public ListView list;

    public static CharSequence formatTime(MessageDetailsActivity activity, long time) {
        return DateFormatter.formatDateTime(activity.appLocale, time);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        list = new ListView(this);
        setContentView(list);
    }

    // A group or broadcast message lists its recipients by receipt; a chat with one person shows
    // the one summary
    public void showRecipients(Protocol message, List<RecipientRow> rows) {
        this.message = message;
        this.showForwarded = message.forwardingScore > 0;
        recipientRows = new ArrayList(rows);
        if (JidTypeChecker.isGroupJid(message.getJid()) || JidTypeChecker.isBroadcastJid(message.getJid())) {
            Collections.sort(recipientRows, new RecipientComparator(this));
            list.setAdapter(new RecipientListAdapter(this));
        } else {
            list.setAdapter(new IndividualDetailsAdapter(this));
        }
    }
}
