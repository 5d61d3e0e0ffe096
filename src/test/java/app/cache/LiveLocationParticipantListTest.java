/*
 * Drives the group live-location screen through Robolectric and checks its participant list. The
 * tests cover how many rows the list shows, which view holder each row type builds, and what each
 * holder binds for the user's own row and for other participants. They also check where the list
 * decoration draws dividers. Each test starts from a freshly opened screen whose presenter
 * supplies the clock, the contact store and the live-location store. Identity and contacts go into
 * the shared stores before the activity launches, and times are built from the presenter's clock
 * so that relative labels stay stable.
 */
package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

import com.whatsapp.jid.UserJid;
import com.zentelio.location.GroupChatLiveLocationsActivity;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LiveLocationParticipantListTest {
    /**
     * The group jid passed to the screen in the launch intent; the live-location store keys its
     * records by it.
     */
    static final JabberId GROUP = JabberId.fromString("100-200@g.us");
    static final UserJid ME = user("1");
    static final UserJid ANN = user("2");
    /**
     * One day in milliseconds, used to place updates on earlier days.
     */
    static final long DAY = 86400000L;

    GroupChatLiveLocationsActivity screen;
    LiveLocationMapPresenter presenter;
    long now;

    static UserJid user(String number) {
        return UserJid.of(JabberId.fromString(number + "@s.whatsapp.net"));
    }

    /**
     * Sets ME as the current identity, adds contacts for ME and ANN, then launches the given
     * activity type for GROUP with hideMyRow passed as hide_my_row.
     */
    static GroupChatLiveLocationsActivity open(Class<? extends GroupChatLiveLocationsActivity> type, boolean hideMyRow) {
        IdentityStore.getInstance().meJabberId = ME;
        IdentityStore.getInstance().meJid = ME;
        for (UserJid jid : new UserJid[] {ME, ANN}) {
            ContactInfo contact = new ContactInfo();
            contact.jid = jid;
            contact.displayName = jid == ME ? "Me" : "Ann";
            // Only ANN gets a note, so rows for ME can be checked without one.
            contact.note = jid == ME ? null : "at work";
            GroupChatLiveLocationsActivity.contactStore.insertContact(contact);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("jid", GROUP.getRawString()).putExtra("hide_my_row", hideMyRow);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Before
    public void openScreen() {
        screen = open(GroupChatLiveLocationsActivity.class, false);
        presenter = screen.presenter;
        // Read after setup, so every update time is measured against the presenter's own clock.
        now = presenter.clock.now();
    }

    private String text(View row, int id) {
        return ((android.widget.TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Builds a holder of the given view type outside the list and binds it directly, so the
     * holder's binding is checked without the adapter's ordering.
     */
    private LiveLocationParticipantViewHolder bound(int type, LocationUpdate update) {
        LiveLocationParticipantViewHolder holder = (LiveLocationParticipantViewHolder) screen.adapter.onCreateViewHolder(new FrameLayout(screen), type);
        holder.bind(update, presenter.contactStore.getContact(update.jid));
        return holder;
    }

    @Test
    public void screenListsParticipantsUnderMyRow() {
        // User 3 has no contact in the store, and ANN's update is five seconds old.
        presenter.updateLocation(new LocationUpdate(user("3"), 1, 2, now - 9000, 10));
        presenter.updateLocation(new LocationUpdate(ANN, 1, 2, now - 5000, 10));
        // The list holds the my-row slot plus both participants, three children in all, with Ann's
        // row at position 1.
        assertEquals(3, screen.list.getChildCount());
        View ann = ((LiveLocationParticipantViewHolder) ((RecyclerLayoutParams) screen.list.getChildAt(1).getLayoutParams()).viewHolder).itemView;
        assertEquals("Ann", text(ann, com.zentelio.R.id.live_location_row_name));
        // A five-second-old update reads "Just now", and the note is shown with a leading tilde.
        assertEquals("Just now", text(ann, com.zentelio.R.id.live_location_row_status));
        assertEquals("~at work", text(ann, com.zentelio.R.id.live_location_row_note));
        assertNotNull(((android.widget.ImageView) ann.findViewById(com.zentelio.R.id.live_location_row_avatar)).getDrawable());
        // the my-row slot and a contact not in the store are left unbound
        for (int position : new int[] {0, 2}) {
            // A fresh type-1 holder bound at the my-row slot, or at the row of the unknown
            // contact, keeps an empty name.
            AbstractViewHolder fresh = screen.adapter.onCreateViewHolder(screen.list, 1);
            screen.adapter.onBindViewHolder(fresh, position);
            assertEquals("", text(fresh.itemView, com.zentelio.R.id.live_location_row_name));
        }
    }

    /**
     * Reads the holder that the list stored in a child's layout params; its class shows which row
     * type was chosen.
     */
    private Object holderAt(int position) {
        return ((RecyclerLayoutParams) screen.list.getChildAt(position).getLayoutParams()).viewHolder;
    }

    @Test
    public void myRowIsLeftOutWhenFocusedOrHidden() {
        // A record with end time 0 counts as a sharing without an end, so ANN gets a participant
        // row.
        presenter.liveLocationStore.put(GROUP, ANN, new LiveLocationRecord(0));
        presenter.updateLocation(new LocationUpdate(ANN, 1, 2, now, 10));
        // Two items: the my-row slot and Ann.
        assertEquals(2, screen.adapter.getItemCount());
        // a refresh puts no participant into the my-row slot
        presenter.refresh();
        assertEquals("", text(screen.list.getChildAt(0), com.zentelio.R.id.live_location_row_name));
        assertEquals("Ann", text(screen.list.getChildAt(1), com.zentelio.R.id.live_location_row_name));
        // a sharing that has ended gets the ended row, one without an end a participant row
        presenter.liveLocationStore.put(GROUP, user("4"), new LiveLocationRecord(now));
        presenter.updateLocation(new LocationUpdate(user("4"), 1, 2, now - 1000, 10));
        // Participant rows use MyRowViewHolder, the same class as the my-row slot.
        assertEquals(MyRowViewHolder.class, holderAt(1).getClass());
        assertEquals(EndedViewHolder.class, holderAt(2).getClass());
        // a click on Ann's row makes it the selected row, a click on that row clears it
        screen.list.getChildAt(1).performClick();
        assertEquals(SelectedRowViewHolder.class, holderAt(1).getClass());
        assertEquals("Ann", text(screen.list.getChildAt(1), com.zentelio.R.id.live_location_row_name));
        screen.list.getChildAt(1).performClick();
        assertEquals(MyRowViewHolder.class, holderAt(1).getClass());
        // With a focused participant, and below with a focused message, the count drops from three
        // to two because the my-row slot is left out.
        presenter.focusedParticipant = ANN;
        assertEquals(2, screen.adapter.getItemCount());
        presenter.focusedParticipant = null;
        presenter.focusedMessage = new Protocol(new JidHolder(GROUP, false, "k"), ANN, "");
        assertEquals(2, screen.adapter.getItemCount());
        // A second screen opened with hide_my_row set to true counts only Ann's row.
        GroupChatLiveLocationsActivity hidden = open(GroupChatLiveLocationsActivity.class, true);
        hidden.presenter.updateLocation(new LocationUpdate(ANN, 1, 2, now, 10));
        assertEquals(1, hidden.adapter.getItemCount());
    }

    @Test
    public void viewTypesBuildTheirRows() {
        FrameLayout parent = new FrameLayout(screen);
        // Types 0 and 1 both build MyRowViewHolder; types 2, 3 and 4 build the selected,
        // share-back and ended holders.
        Class<?>[] holders = {MyRowViewHolder.class, MyRowViewHolder.class, SelectedRowViewHolder.class, ShareBackViewHolder.class, EndedViewHolder.class};
        for (int type = 0; type < holders.length; type++) {
            assertEquals(holders[type], screen.adapter.onCreateViewHolder(parent, type).getClass());
        }
        assertNotNull(((SelectedRowViewHolder) screen.adapter.onCreateViewHolder(parent, 2)).infoView);
        assertNotNull(((EndedViewHolder) screen.adapter.onCreateViewHolder(parent, 4)).statusView);
    }

    @Test
    public void ownRowsShowYouAndTheTimeLeft() {
        // Own sharing ends 90 seconds after now, so the time left reads 01:30, or 01:29 if a
        // second passes before binding.
        presenter.liveLocationStore.setOwnSharingEnd(GROUP, now + 90000);
        MyRowViewHolder mine = (MyRowViewHolder) bound(1, new LocationUpdate(ME, 1, 2, now, 5));
        assertEquals("You", mine.nameView.getText().toString());
        assertTrue(mine.timeView.getText().toString().matches("01:(29|30)"));
        assertEquals(View.VISIBLE, mine.timeView.getVisibility());
        // The status line of the own row is clickable.
        assertTrue(mine.statusView.hasOnClickListeners());
        SelectedRowViewHolder selected = (SelectedRowViewHolder) bound(2, new LocationUpdate(ME, 1, 2, now, 5));
        assertEquals("You", selected.nameView.getText().toString());
        assertTrue(selected.infoView.getText().toString().matches("01:(29|30)"));

        // An end time already in the past hides the time-left view.
        presenter.liveLocationStore.setOwnSharingEnd(GROUP, now - 5000);
        mine = (MyRowViewHolder) bound(1, new LocationUpdate(ME, 1, 2, now, 5));
        assertEquals(View.GONE, mine.timeView.getVisibility());
    }

    @Test
    public void otherRowsShowLastUpdateAndNote() {
        // At 61 seconds old, the row shows "Last updated" with the short clock time.
        long then = now - 61000;
        MyRowViewHolder row = (MyRowViewHolder) bound(1, new LocationUpdate(ANN, 1, 2, then, 5));
        String time = DateFormat.getTimeInstance(DateFormat.SHORT).format(new Date(then));
        assertEquals("Last updated " + time, row.statusView.getText().toString());
        SelectedRowViewHolder selected = (SelectedRowViewHolder) bound(2, new LocationUpdate(ANN, 1, 2, then, 5));
        assertEquals("Ann", selected.nameView.getText().toString());
        // The selected holder puts the tilde-prefixed note in its info line.
        assertEquals("~at work", selected.infoView.getText().toString());
        // Clearing ANN's note hides the note view on the next bind.
        presenter.contactStore.getContact(ANN).note = null;
        row = (MyRowViewHolder) bound(1, new LocationUpdate(ANN, 1, 2, then, 5));
        assertEquals(View.GONE, row.noteView.getVisibility());
    }

    @Test
    public void endedRowNamesTheDayOfTheFinalUpdate() {
        // Indexed by DAY_OF_WEEK - 1 because Calendar numbers Sunday as 1.
        String[] days = {"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"};
        Calendar threeDaysAgo = Calendar.getInstance();
        threeDaysAgo.setTimeInMillis(now - 3 * DAY);
        // The expected prefix for each age in times: today, yesterday, the weekday name three days
        // back, and a bare prefix for ten days back, whose full text is checked below.
        String[] expected = {"Final update today at", "Final update yesterday at",
                "Final update " + days[threeDaysAgo.get(Calendar.DAY_OF_WEEK) - 1] + " at", "Final update "};
        long[] times = {now, now - DAY, now - 3 * DAY, now - 10 * DAY};
        for (int i = 0; i < times.length; i++) {
            String text = ((EndedViewHolder) bound(4, new LocationUpdate(ANN, 1, 2, times[i], 5))).statusView.getText().toString();
            assertTrue(text, text.startsWith(expected[i]));
        }
        String tenDays = ((EndedViewHolder) bound(4, new LocationUpdate(ANN, 1, 2, now - 10 * DAY, 5))).statusView.getText().toString();
        // Ten days back, the text after the prefix is exactly what formatDaysAgo returns for 10
        // days.
        assertEquals("Final update " + ActivityUtils.formatDaysAgo(presenter.props, 10, now - 10 * DAY), tenDays);
    }

    @Test
    public void dividerRunsFullWidthUnderTheFirstRowOnly() {
        presenter.updateLocation(new LocationUpdate(ANN, 1, 2, now, 10));
        // A 1000-pixel-wide list with 10 pixels of padding on the left and 20 on the right.
        screen.list.setPadding(10, 0, 20, 0);
        screen.list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        screen.list.layout(0, 0, 1000, 800);
        // These insets apply to the inset dividers: left 10 + 72 = 82, right 1000 - 20 - 16 = 964.
        presenter.paddingLeft = 72;
        presenter.paddingRight = 16;
        Rect[] drawn = new Rect[2];
        int[] count = {0};
        // Instead of drawing, the divider records its bounds for each draw, in order.
        presenter.divider = new android.graphics.drawable.ColorDrawable() {
            @Override
            public void draw(Canvas canvas) {
                drawn[count[0]++] = new Rect(getBounds());
            }
        };
        new LiveLocationMapDecoration(presenter).onDraw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)), screen.list, new RecyclerViewState());
        // The first divider spans the full width, 0 to 1000, and sits at the bottom of the first
        // child.
        assertEquals(0, drawn[0].left);
        assertEquals(1000, drawn[0].right);
        assertEquals(screen.list.getChildAt(0).getBottom(), drawn[0].top);
        assertEquals(82, drawn[1].left);
        assertEquals(964, drawn[1].right);

        // With a focused participant the first divider is inset like the others, starting at 82.
        presenter.focusedParticipant = ANN;
        count[0] = 0;
        new LiveLocationMapDecoration(presenter).onDraw(new Canvas(), screen.list, new RecyclerViewState());
        assertEquals(82, drawn[0].left);
    }
}
