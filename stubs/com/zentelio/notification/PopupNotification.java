// Stand-in for the host app's popup notification screen: a pager of the unread messages with a reply field, wired to the project's page-change listener, popup reply screen and emoji key handler (the host hands in the messages).
package com.zentelio.notification;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.cache.BackgroundPoster;
import app.cache.Clock;
import app.cache.ContactInfo;
import app.cache.ContactsManager;
import app.cache.HostActivity;
import app.cache.JabberId;
import app.cache.JidHolder;
import app.cache.MediaHelper;
import app.cache.MessageSender;
import app.cache.PopupKeyListener;
import app.cache.PopupNotificationView;
import app.cache.PopupPageChangeListener;
import app.cache.PopupPagerAdapter;
import app.cache.Protocol;

public class PopupNotification extends HostActivity {

    public final List<Protocol> pages = new ArrayList<>();
    public final Set<String> viewedMessageIds = new HashSet<>();
    public final Set<JabberId> viewedJids = new HashSet<>();
    public final ActivityTracker activityTracker = new ActivityTracker();
    public final ItemCounter itemCounter = new ItemCounter();
    public final InputPopup inputPopup = new InputPopup();
    public boolean pageDragging;
    public JidHolder currentMessage;
    public ContactInfo currentContact;
    public Integer removedPosition;
    public ViewPager viewPager;
    public PopupPagerAdapter pagerAdapter;
    public PopupKeyListener keyHandler;
    public EditText entry;
    public TextView counterView;
    public LinearLayout replyPanel;
    public boolean collapsed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewPager = new ViewPager(this);
        pagerAdapter = new PopupPagerAdapter(this);
        viewPager.addOnPageChangeListener(new PopupPageChangeListener(this));
        entry = new EditText(this);
        counterView = new TextView(this);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(counterView);
        layout.addView(viewPager);
        layout.addView(entry);
        // The reply screen's own panel, under the entry; its dismiss hides only this panel
        replyPanel = new LinearLayout(this);
        layout.addView(replyPanel);
        pagerAdapter.popupScreen = new PopupNotificationView(this, this, MediaHelper.getInstance(), replyPanel, null,
                BackgroundPoster.getInstance(), null, null, MessageSender.getInstance(), null, null, null, null, null, null,
                Clock.getInstance(), null, null, null, null, null, null, null, null, null, null, false, false);
        keyHandler = new PopupKeyListener(this);
        setContentView(layout);
    }

    public void showMessages(List<Protocol> messages) {
        pages.addAll(messages);
        viewPager.setAdapter(pagerAdapter);
        showPage(0);
    }

    // The message of the page becomes the current one, and the counter shows its place
    public void showPage(int position) {
        Protocol message = pages.get(position);
        currentMessage = message.key;
        currentContact = ContactsManager.getInstance().getContact(message.getJid());
        counterView.setText((position + 1) + " / " + pages.size());
    }

    // One message left: the counter goes
    public void collapse() {
        collapsed = true;
        counterView.setVisibility(View.GONE);
    }

    // Whether the host tracks this screen as the one in use
    public static class ActivityTracker {
        public boolean enabled;

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }
    }

    public class ItemCounter {
        public int getCount() {
            return pages.size();
        }
    }

    // The emoji keyboard under the reply field
    public static class InputPopup {
        public boolean hidden = true;

        public boolean isHidden() {
            return hidden;
        }
    }
}
