/*
 * Inflates the home layout before and after storing key_home_style and checks YoView's visibility
 * each time, showing the view reads that preference when it is inflated.
 */
package id.nusantara.views;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;

import com.zentelio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home layout's YoView shows only with the mod's home style. */
@RunWith(RobolectricTestRunner.class)
public class YoViewTest {

    @Test
    public void goneWithTheStockHomeStyleElseVisible() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // With key_home_style unset, the view is expected visible.
        assertEquals(View.VISIBLE, inflater.inflate(R.layout.home, null).findViewById(R.id.YoView).getVisibility());
        // The string "0" hides it; a fresh inflation below picks up the new value.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("key_home_style", "0").commit();
        assertEquals(View.GONE, inflater.inflate(R.layout.home, null).findViewById(R.id.YoView).getVisibility());
    }
}
