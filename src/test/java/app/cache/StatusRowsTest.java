/*
 * Robolectric tests for the status tab's rows, all built around one StatusesFragment whose flags
 * drive what the rows show. A section header row maps a section id to a title. Only id 2 shows the
 * muted toggle icon and takes a title click, and only while hasMutedStatuses is set and
 * searchActive is not. The sharing row reads fragment.sharingRowController.state on bind: it runs
 * a delayed show animation held in fragment.sharingRowAnimator, and it hides through a
 * near-instant animator when setState turns it off. The tests pass earlier views back as
 * convertView to cover recycling.
 */
package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zentelio.R;
import com.zentelio.StatusesFragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The status tab's section headers and its sharing row with the row's animation. */
@RunWith(RobolectricTestRunner.class)
public class StatusRowsTest {
    /**
     * JUnit creates a fresh instance for each test method, so each test gets its own fragment and
     * parent.
     */
    final Context context = RuntimeEnvironment.getApplication();
    final StatusesFragment fragment = new StatusesFragment();
    final FrameLayout parent = new FrameLayout(context);

    String title(View header) {
        return ((TextView) header.findViewById(R.id.title)).getText().toString();
    }

    @Test
    public void sectionHeadersTakeTheirTitlesAndOnlyTheMutedOneItsToggle() {
        // Section 0 is recent updates. Its header is disabled and hidden from accessibility, so it
        // acts as a plain label.
        View recent = new StatusSectionHeaderRow(fragment, 0).getView(0, null, parent, context);
        assertEquals(context.getString(R.string.recent_updates), title(recent));
        assertFalse(recent.isEnabled());
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_NO, recent.getImportantForAccessibility());
        // The recent view is recycled for section 1. The muted icon stays invisible because
        // hasMutedStatuses is still false.
        assertEquals(context.getString(R.string.viewed_updates), title(new StatusSectionHeaderRow(fragment, 1).getView(0, recent, parent, context)));
        assertEquals(View.INVISIBLE, recent.findViewById(R.id.muted_statuses_icon).getVisibility());

        // An unknown id such as 7 falls back to the muted title and logs the invalid id.
        assertEquals(context.getString(R.string.muted_updates), title(new StatusSectionHeaderRow(fragment, 7).getView(0, recent, parent, context)));
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.equals("statusesFragment/invalid id: 7")));

        // hasMutedStatuses must be set before binding, since the icon and click handler are chosen
        // during getView.
        fragment.hasMutedStatuses = true;
        StatusSectionHeaderRow muted = new StatusSectionHeaderRow(fragment, 2);
        View header = muted.getView(0, recent, parent, context);
        View icon = header.findViewById(R.id.muted_statuses_icon);
        assertEquals(View.VISIBLE, icon.getVisibility());
        // Clicking the title toggles mutedStatusesHidden from false to true and switches the icon
        // to the down arrow.
        header.findViewById(R.id.title).performClick();
        assertTrue(fragment.mutedStatusesHidden);
        assertEquals(android.R.drawable.arrow_down_float, shadowOf(((android.widget.ImageView) icon).getDrawable()).getCreatedFromResId());

        // An active search hides the icon and removes the title's click listener, even on a view
        // that already had them.
        fragment.searchActive = true;
        muted.getView(0, header, parent, context);
        assertEquals(View.INVISIBLE, icon.getVisibility());
        assertFalse(header.findViewById(R.id.title).hasOnClickListeners());
    }

    @Test
    public void sharingRowShowsAnimatedOnceAndHidesAtTheControllersWord() {
        // State is set before the first bind so the row starts the animated show at once.
        fragment.sharingRowController.state.visible = true;
        fragment.sharingRowController.state.animate = true;
        StatusSharingRow row = new StatusSharingRow(fragment);
        View view = row.getView(0, null, parent, context);
        parent.addView(view);
        assertEquals(context.getString(R.string.share_to_facebook_story), view.getContentDescription());
        assertTrue(shadowOf(view).getOnClickListener() instanceof SharingRowClickListener);
        assertTrue(shadowOf((View) view.findViewById(R.id.status_row_share_to_third_party_button)).getOnClickListener() instanceof ThirdPartyShareClickListener);
        ValueAnimator showing = fragment.sharingRowAnimator;
        // The show waits 700 ms and then runs for 500 ms.
        assertEquals(500, showing.getDuration());
        assertEquals(700, showing.getStartDelay());

        // A second call while the first waits or runs is dropped
        row.animateSharingRow(false, true);
        // The pending animator is kept, not replaced by the second request.
        assertSame(showing, fragment.sharingRowAnimator);
        // 1300 ms covers the 700 ms delay plus the 500 ms run, so the show has finished.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300));
        assertEquals(View.VISIBLE, row.sharingView.getVisibility());

        SharingRowStateListener listener = fragment.sharingRowController.listener;
        // Rebinding with the row's own view returns it unchanged and leaves the controller's
        // listener in place, so no second listener is attached.
        assertSame(view, row.getView(0, view, parent, context));
        assertSame(listener, fragment.sharingRowController.listener);
        // Hiding uses a 1 ms animator with no delay, so 100 ms of idling is enough to reach GONE.
        fragment.sharingRowController.setState(false, false);
        assertEquals(1, fragment.sharingRowAnimator.getDuration());
        assertEquals(0, fragment.sharingRowAnimator.getStartDelay());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.GONE, row.sharingView.getVisibility());
    }
}
