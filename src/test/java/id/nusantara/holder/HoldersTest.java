/*
 * Stores avatar size, border width, corner radius, border colour and story ring colours in the
 * default shared preferences, then inflates the home layout and checks each holder's photo view
 * against them. Expected sizes are dp values turned into pixels with the display density, and
 * assertPhoto groups the five checks shared by the three plain holders.
 */
package id.nusantara.holder;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;

import com.zentelio.ContactStatusThumbnail;
import com.zentelio.R;
import com.zentelio.ThumbnailButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The photo holders size their photo from the avatar settings and style its border or story ring. */
@RunWith(RobolectricTestRunner.class)
public class HoldersTest {

    @Test
    public void holdersSizeAndStyleTheirPhoto() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        // commit stores the values before the layout below is inflated, since the views are
        // expected to carry them straight after inflation.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putInt("key_avatar_size", 40)
                .putInt("ProfilResimleriBorder", 2).putInt("square_photo_ratio_picker", 12).putInt("ProfilResmiCerceve", Color.RED)
                .putInt("key_stories_seen_color", Color.GRAY).putInt("key_stories_unseen_color", Color.GREEN).commit();
        float density = activity.getResources().getDisplayMetrics().density;
        View home = LayoutInflater.from(activity).inflate(R.layout.home, null);

        // key_avatar_size 40 is read as dp: at density 1.0 the expected size is 40 px, at 2.0 it
        // would be 80; Math.round matches a rounded conversion.
        assertPhoto(Math.round(40 * density), home.findViewById(R.id.AvatarHolder).findViewById(R.id.contactpicker_row_photo));
        assertPhoto(Math.round(40 * density), home.findViewById(R.id.ThumbnailHolder).findViewById(R.id.contact_photo));
        // The timeline photo is expected at 30 dp even though the stored avatar size is 40.
        assertPhoto(Math.round(30 * density), home.findViewById(R.id.TimelineHolder).findViewById(R.id.contact_photo));

        ContactStatusThumbnail ring = home.findViewById(R.id.ContactStatusHolder).findViewById(R.id.contact_photo);
        // The story ring is expected at 43 dp, three more than the stored 40, and takes the seen
        // and unseen colours instead of the red border.
        assertEquals(Math.round(43 * density), ring.getLayoutParams().width);
        assertEquals(Math.round(43 * density), ring.getLayoutParams().height);
        assertEquals(Color.GRAY, ring.seenColor);
        assertEquals(Color.GREEN, ring.unseenColor);
    }

    /**
     * Checks width and height against size in pixels and the border against the stored RED, 2 and
     * 12; the zero delta demands exact float equality.
     */
    static void assertPhoto(int size, ThumbnailButton photo) {
        assertEquals(size, photo.getLayoutParams().width);
        assertEquals(size, photo.getLayoutParams().height);
        assertEquals(Color.RED, photo.borderColor);
        assertEquals(2f, photo.borderSize, 0);
        assertEquals(12f, photo.radius, 0);
    }
}
