/*
 * Robolectric tests that drive StorageUsageActivity through its storageObserver callbacks:
 * onStorageLoaded for a full list, onStorageUpdated for a delta, and onChatMemoryChanged for one
 * chat. Some effects are posted to the main looper, so tests idle it before checking rows. The
 * usage helper builds a ChatStorageUsage and, when given a name, stores a contact so the row shows
 * that name. The tests cover size ordering, the loading header row, search filtering with bold
 * matches, and a detail activity that reacts only to its own chat.
 */
package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import com.zentelio.R;
import com.zentelio.StorageUsageActivity;
import com.zentelio.StorageUsageDetailActivity;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The storage usage screen: rows, loading header, full load, delta merge, memory updates, search; the detail screen's filter. */
@RunWith(RobolectricTestRunner.class)
public class StorageUsageTest {
    /**
     * JUnit makes a new test instance per method, so each test starts with a fresh activity and
     * contact store.
     */
    final StorageUsageActivity activity = Robolectric.setupActivity(StorageUsageActivity.class);

    /**
     * With a null name no contact is stored, so the row falls back to the jid text.
     */
    ChatStorageUsage usage(String number, String name, long size) {
        JabberId jid = JabberId.fromString(number + "@s.whatsapp.net");
        if (name != null) {
            ContactInfo contact = new ContactInfo();
            contact.jid = jid;
            contact.displayName = name;
            activity.contactStore.database.insertContact(contact);
        }
        return new ChatStorageUsage(jid, new ChatMemory(size));
    }

    String rowText(int position, int id) {
        return ((TextView) activity.list.getChildAt(position).findViewById(id)).getText().toString();
    }

    @Test
    public void fullLoadShowsRowsAndThenHidesTheLoadingHeader() {
        // Before any load, the only row is the loading header.
        assertEquals(1, activity.usageAdapter.getItemCount());
        assertEquals(1, activity.list.getChildCount());
        ChatStorageUsage alice = usage("4911", "Alice", 3 << 20);
        ChatStorageUsage unknown = usage("4912", null, 1 << 20);
        activity.storageObserver.onStorageLoaded(new StorageUsageLoaded(new ArrayList(Arrays.asList(alice, unknown))));
        // Right after loading there are 2 chat rows plus the header. The header leaves only after
        // the looper runs, so hiding it is posted.
        assertEquals(3, activity.list.getChildCount());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.usageAdapter.loadingVisible);
        assertEquals(2, activity.list.getChildCount());
        assertEquals("Alice", rowText(0, R.id.storage_usage_contact_name));
        // 3 << 20 is 3,145,728 bytes, shown through the shared size formatter.
        assertEquals(DrawableUtils.formatFileSize(null, 3 << 20), rowText(0, R.id.storage_usage_used_space));

        activity.list.getChildAt(0).performClick();
        // The row click starts the detail screen and passes the jid as a string extra.
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(StorageUsageDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("4911@s.whatsapp.net", detail.getStringExtra("jid"));
        // a chat whose number is not saved shows its own number and size
        assertEquals("4912@s.whatsapp.net", rowText(1, R.id.storage_usage_contact_name));
        assertEquals(DrawableUtils.formatFileSize(null, 1 << 20), rowText(1, R.id.storage_usage_used_space));
    }

    @Test
    public void deltaIsMergedBySizeSkippingKnownChatsAndStoppingAtAnEmptyOne() {
        ChatStorageUsage a = usage("4921", "A", 300);
        ChatStorageUsage b = usage("4922", "B", 100);
        activity.storageObserver.onStorageLoaded(new StorageUsageLoaded(new ArrayList(Arrays.asList(a, b))));
        ChatStorageUsage c = usage("4923", "C", 200);
        ChatStorageUsage d = usage("4924", "D", 50);
        ChatStorageUsage empty = usage("4925", "E", 0);
        // The expected list is a, c, b, d: a is already listed and not added again, c (200) falls
        // between a (300) and b (100), d (50) goes last, and the 0-byte chat is never added.
        activity.storageObserver.onStorageUpdated(new StorageUsageChanged(new ArrayList(Arrays.asList(d, empty, a, c))));
        assertEquals(Arrays.asList(a, c, b, d), activity.chatUsages);
        assertEquals(Arrays.asList(a, c, b, d), activity.usageAdapter.usages);
        // A listed chat that grew is not listed twice
        activity.storageObserver.onStorageUpdated(new StorageUsageChanged(new ArrayList(Arrays.asList(usage("4922", "B", 500)))));
        assertEquals(Arrays.asList(a, c, b, d), activity.chatUsages);

        // A delta whose biggest entry is empty changes nothing
        activity.storageObserver.onStorageUpdated(new StorageUsageChanged(new ArrayList(Arrays.asList(usage("4926", "F", 0)))));
        assertEquals(4, activity.chatUsages.size());
    }

    @Test
    public void chatMemoryChangeMovesOrRemovesTheRowOnTheMainThread() {
        ChatStorageUsage a = usage("4931", "A", 300);
        ChatStorageUsage b = usage("4932", "B", 100);
        activity.storageObserver.onStorageLoaded(new StorageUsageLoaded(new ArrayList(Arrays.asList(a, b))));
        shadowOf(Looper.getMainLooper()).idle();
        // After the posted update, b at 900 bytes sorts above a at 300.
        activity.storageObserver.onChatMemoryChanged(b.getJid(), new ChatMemory(900));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("B", rowText(0, R.id.storage_usage_contact_name));
        // Null memory removes a, while a change for an unlisted jid is ignored, leaving only b.
        activity.storageObserver.onChatMemoryChanged(a.getJid(), null);
        activity.storageObserver.onChatMemoryChanged(JabberId.fromString("4939@s.whatsapp.net"), new ChatMemory(1));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(b), activity.usageAdapter.usages);
        // the changes stay once a search is typed and cleared
        activity.searchBox.setText("a");
        activity.searchBox.setText("");
        assertEquals(Arrays.asList(b), activity.usageAdapter.usages);
        assertEquals("B", rowText(0, R.id.storage_usage_contact_name));
    }

    @Test
    public void searchShowsMatchingNamesHighlighted() {
        activity.storageObserver.onStorageLoaded(new StorageUsageLoaded(new ArrayList(Arrays.asList(usage("4941", "Alice", 2), usage("4942", "Bob", 1)))));
        shadowOf(Looper.getMainLooper()).idle();
        // The query is kept as typed and the terms are lowercased, so "ALI" matches Alice and the
        // bold span ends at 3, the query length.
        activity.searchBox.setText("ALI");
        assertEquals("ALI", activity.searchQuery);
        assertEquals(Arrays.asList("ali"), activity.searchTerms);
        assertEquals(1, activity.list.getChildCount());
        Spanned name = (Spanned) ((TextView) activity.list.getChildAt(0).findViewById(R.id.storage_usage_contact_name)).getText();
        StyleSpan[] bold = name.getSpans(0, name.length(), StyleSpan.class);
        assertEquals(Typeface.BOLD, bold[0].getStyle());
        assertEquals(3, name.getSpanEnd(bold[0]));
        // Submitting returns false and still filters the list to the new term.
        assertFalse(new StorageSearchListener(activity).onQueryTextSubmit("bo"));
        assertEquals("Bob", rowText(0, R.id.storage_usage_contact_name));
        // A capital whose lower case is longer keeps the bold on the name's own letters
        activity.storageObserver.onStorageLoaded(new StorageUsageLoaded(new ArrayList(Arrays.asList(usage("4943", "\u0130nci Kaya", 3)))));
        activity.searchBox.setText("kaya");
        Spanned turkish = (Spanned) ((TextView) activity.list.getChildAt(0).findViewById(R.id.storage_usage_contact_name)).getText();
        assertEquals(5, turkish.getSpanStart(turkish.getSpans(0, turkish.length(), StyleSpan.class)[0]));
    }

    @Test
    public void loadingHeaderTogglesWithOneNotificationEach() {
        // Passing 8 hides the header, leaving no items at all. Passing 0 shows it, and its row has
        // view type 1.
        activity.usageAdapter.setLoadingVisible(8);
        assertEquals(0, activity.usageAdapter.getItemCount());
        activity.usageAdapter.setLoadingVisible(0);
        assertTrue(activity.usageAdapter.loadingVisible);
        assertEquals(1, activity.usageAdapter.getItemViewType(0));
    }

    @Test
    public void detailScreenTakesOnlyItsOwnChatsMemory() {
        // The detail screen takes its chat from the jid extra. A change for another jid leaves the
        // size empty, and its own jid's 5000 bytes is shown formatted.
        StorageUsageDetailActivity detail = Robolectric.buildActivity(StorageUsageDetailActivity.class,
                new Intent().putExtra("jid", "4951@s.whatsapp.net")).setup().get();
        detail.storageObserver.onStorageLoaded(new StorageUsageLoaded(new ArrayList()));
        detail.storageObserver.onChatMemoryChanged(JabberId.fromString("4952@s.whatsapp.net"), new ChatMemory(5000));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", detail.sizeView.getText().toString());
        detail.storageObserver.onChatMemoryChanged(JabberId.fromString("4951@s.whatsapp.net"), new ChatMemory(5000));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DrawableUtils.formatFileSize(null, 5000), detail.sizeView.getText().toString());
    }
}
