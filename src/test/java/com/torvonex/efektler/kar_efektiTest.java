/*
 * Builds the effect settings activity and calls the intensity preference's change listener
 * directly with the text "12", then reads the int back from default preferences. The restart item
 * needs a component to launch, so the test registers a launcher entry for HomeActivity in the
 * shadow package manager. It then finds the restart item's position in the root adapter and clicks
 * it through the list view.
 */
package com.torvonex.efektler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.widget.ListAdapter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The effect settings screen: numbers kept as ints for the effect, and its restart item. */
@RunWith(RobolectricTestRunner.class)
public class kar_efektiTest {

    @Test
    public void intensityIsStoredAsIntAndRestartReopensTheAppAndCloses() {
        kar_efekti screen = Robolectric.setupActivity(kar_efekti.class);
        Preference intensity = screen.findPreference("intensitas");
        // The listener must accept the change (return true) and write 12 as an int; the default 5
        // would show only if nothing were written.
        assertTrue(intensity.getOnPreferenceChangeListener().onPreferenceChange(intensity, "12"));
        assertEquals(12, PreferenceManager.getDefaultSharedPreferences(screen).getInt("intensitas", 5));

        ComponentName home = new ComponentName(screen, "com.zentelio.HomeActivity");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        // The restart item is expected to start this launcher activity.
        shadowOf(screen.getPackageManager()).addActivityIfNotPresent(home);
        shadowOf(screen.getPackageManager()).addIntentFilterForActivity(home, launcher);

        Preference restart = screen.findPreference("kar_efekti_restart");
        ListAdapter items = screen.getPreferenceScreen().getRootAdapter();
        int position = 0;
        // Matches the item by identity. If the item were absent the loop would run past the
        // adapter's end and fail.
        while (items.getItem(position) != restart) {
            position++;
        }
        screen.getListView().performItemClick(null, position, position);

        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(home, started.getComponent());
        // Restart must clear the task and finish the settings screen.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(screen.isFinishing());
    }
}
