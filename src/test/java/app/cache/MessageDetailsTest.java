/*
 * Checks the message info screen's recipient list. For a group message, showRecipients reorders
 * the given rows into sections, and the adapter binds headers, names and receipt times; a tap on a
 * row expands its full set of times. For a chat with a single user, the same call shows one
 * summary row with sent, delivered and read times, a played section that depends on the media
 * fields, and a forward count. Contacts are set up through the shared ContactsManager before each
 * call.
 */
package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.whatsapp.jid.UserJid;
import com.zentelio.MessageDetailsActivity;
import com.zentelio.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Message info: recipient order, the sectioned recipient list with its timestamps, and the one-recipient summary. */
@RunWith(RobolectricTestRunner.class)
public class MessageDetailsTest {
    /**
     * One activity per test instance, created and set up by Robolectric.
     */
    final MessageDetailsActivity activity = Robolectric.setupActivity(MessageDetailsActivity.class);

    /**
     * Gives the number's contact either a saved name or only a push name, and records the
     * delivered time under receipt key 5 and the read time under key 13.
     */
    RecipientRow row(String number, String savedName, String pushName, long delivered, long read) {
        UserJid jid = UserJid.of(JabberId.fromString(number + "@s.whatsapp.net"));
        ContactInfo contact = ContactsManager.getInstance().getContact(jid);
        contact.displayName = savedName;
        contact.savedName = savedName;
        contact.pushName = pushName;
        MessageReceiptInfo receipt = new MessageReceiptInfo();
        receipt.setReceiptTime(5, delivered);
        receipt.setReceiptTime(13, read);
        return new RecipientRow(jid, receipt);
    }

    Protocol message(String chat) {
        // A message in the given chat, with a fixed timestamp so the sent time formats the same on
        // every run.
        Protocol message = new Protocol(new JidHolder(JabberId.fromString(chat), true, "M1"), null, "hi");
        message.timestamp = 1700000000000L;
        return message;
    }

    View rowView(int position) {
        // Builds a fresh row view for the position, without a recycled view.
        return activity.list.getAdapter().getView(position, null, activity.list);
    }

    String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void groupRecipientsAreSortedBySectionAndListedWithHeadersAndTimes() {
        RecipientRow zed = row("4961", "Zed", null, 10, 20);
        RecipientRow amy = row("4962", "Amy", null, 10, 30);
        RecipientRow stranger = row("4963", null, "Sam", 10, 40);
        RecipientRow delivered = row("4964", "Dan", null, 50, 0);
        // The second argument, 3, is the count shown as "3 others".
        RemainingParticipantsRow remaining = new RemainingParticipantsRow(5, 3);
        activity.showRecipients(message("120363@g.us"), Arrays.asList(remaining, delivered, stranger, zed, amy));
        // The input order is shuffled. The result lists the three read rows first (Amy, Zed, then
        // Sam, known only by push name), then Dan, delivered but not read, then the remaining row.
        assertEquals(Arrays.asList(amy, zed, stranger, delivered, remaining), activity.recipientRows);

        View first = rowView(0);
        // The first row of a section shows the header with its title, and the divider.
        assertEquals(View.VISIBLE, first.findViewById(R.id.section_header).getVisibility());
        assertEquals(activity.getString(R.string.message_read_by), text(first, R.id.section_title));
        assertEquals(View.VISIBLE, first.findViewById(R.id.divider).getVisibility());
        assertEquals("Amy", text(first, R.id.contact_name));
        // Collapsed, a read row shows only its read time, with no label and no delivered time.
        assertEquals(View.VISIBLE, first.findViewById(R.id.date_time_read_group).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.date_time_delivered_group).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.date_time_read_label).getVisibility());
        // The row view is tagged with the recipient's jid.
        assertEquals(amy.jid, first.getTag());

        View third = rowView(2);
        // This row is in the same section as the row above, so it has no header and no divider.
        assertEquals(View.GONE, third.findViewById(R.id.section_header).getVisibility());
        assertEquals(View.GONE, third.findViewById(R.id.divider).getVisibility());
        // With no saved name, the push name is shown with a leading tilde.
        assertEquals("~Sam", text(third, R.id.push_name));
        // Dan's row opens the delivered section.
        assertEquals(activity.getString(R.string.message_delivered_to), text(rowView(3), R.id.section_title));
        View last = rowView(4);
        assertEquals("3 others", text(last, R.id.remaining));
        // The remaining row has no jid tag and no photo.
        assertNull(last.getTag());
        assertEquals(View.GONE, last.findViewById(R.id.contact_photo).getVisibility());
    }

    @Test
    public void tappingARecipientListsAllItsTimesWithLabelsAndTappingAgainFoldsThem() {
        RecipientRow amy = row("4971", "Amy", null, 10, 30);
        activity.showRecipients(message("120364@g.us"), new ArrayList<>(Arrays.asList(amy)));
        RecipientListAdapter adapter = (RecipientListAdapter) activity.list.getAdapter();
        View view = adapter.getView(0, null, activity.list);
        // The click records the row's jid as the expanded one and shows both times with labels,
        // animating the height of the timestamps block.
        view.findViewById(R.id.content).performClick();
        assertSame(amy.jid, adapter.ownJid);
        assertEquals(View.VISIBLE, view.findViewById(R.id.date_time_delivered_group).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.date_time_read_label).getVisibility());
        assertEquals(MessageDetailsActivity.formatTime(activity, 10).toString(), text(view, R.id.date_time_delivered));
        assertTrue(view.findViewById(R.id.timestamps).getAnimation() instanceof HeightAnimation);
        assertTrue(view.findViewById(R.id.date_time_read_label).getAnimation() != null);

        // A second click clears the expanded jid and hides the delivered time again.
        view.findViewById(R.id.content).performClick();
        assertNull(adapter.ownJid);
        assertEquals(View.GONE, view.findViewById(R.id.date_time_delivered_group).getVisibility());
    }

    @Test
    public void oneRecipientChatShowsTheSummaryWithDashesForMissingReceipts() {
        // A chat with a single user, so the list shows one summary row.
        Protocol message = message("4981@s.whatsapp.net");
        message.mediaType = 2;
        message.mediaOrigin = 1;
        message.forwardingScore = 2;
        List<RecipientRow> rows = Arrays.asList(row("4981", "Amy", null, 10, 0));
        activity.showRecipients(message, rows);
        assertEquals(1, activity.list.getAdapter().getCount());
        View view = rowView(0);
        // With mediaType 2 and mediaOrigin 1, the played section shows and the read title uses
        // message_seen.
        assertEquals(View.VISIBLE, view.findViewById(R.id.section_played).getVisibility());
        assertEquals(activity.getString(R.string.message_seen), text(view, R.id.title_read));
        assertEquals(DateFormatter.formatDateTime(null, message.timestamp), text(view, R.id.date_time_sent));
        assertEquals(MessageDetailsActivity.formatTime(activity, 10).toString(), text(view, R.id.date_time_delivered));
        // A read time of 0 is shown as a dash.
        assertEquals("—", text(view, R.id.date_time_read));
        assertEquals("Forwarded 2 times", text(view, R.id.forwarded_count));

        // Clearing the media type and the forward score hides the played section and the forwarded
        // line, and switches the title to message_read.
        message.mediaType = 0;
        message.forwardingScore = 0;
        activity.showRecipients(message, rows);
        view = rowView(0);
        assertEquals(View.GONE, view.findViewById(R.id.section_played).getVisibility());
        assertEquals(activity.getString(R.string.message_read), text(view, R.id.title_read));
        assertEquals(View.GONE, view.findViewById(R.id.forwarded_container).getVisibility());
    }
}
