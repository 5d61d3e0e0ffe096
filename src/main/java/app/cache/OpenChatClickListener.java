/*
 * Click handler that opens a conversation for a phone entry's jid, passing the jid as a raw string
 * extra and building the intent from the application context.
 */
package app.cache;

import android.content.Intent;
import android.view.View;

import com.zentelio.Conversation;

public final class OpenChatClickListener implements View.OnClickListener {
    private final com.zentelio.ContactInfo contactInfo;
    private final PhoneEntry phoneEntry;

    public OpenChatClickListener(com.zentelio.ContactInfo info, PhoneEntry entry) {
        contactInfo = info;
        phoneEntry = entry;
    }

    @Override
    public final void onClick(View view) {
        com.zentelio.ContactInfo info = contactInfo;
        PhoneEntry entry = phoneEntry;
        // PhonesUpdateRunnable attaches this handler only to entries with a non-null jid.
        info.startActivity(new Intent(info.getApplicationContext(),
                Conversation.class).putExtra("jid", JidUtils.toRawString(entry.jid)).addFlags(335544320));
    }
}
