/*
 * Stores eight colours in the default shared preferences, inflates the home and text status
 * composer layouts into a plain Activity and checks each themed view's colour. Image views must
 * carry a SRC_ATOP PorterDuffColorFilter of the stored colour, compared by equality in assertTint,
 * and text views must report it as their current text colour.
 */
package taldavik.na_designs.emoji;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zentelio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The themed views take the mod's colours when a host layout inflates them. */
@RunWith(RobolectricTestRunner.class)
public class TintedViewsTest {

    @Test
    public void inflatedViewsTakeTheirColours() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        // Every key gets a distinct colour, so a view reading the wrong key fails its check;
        // commit stores them before inflation.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putInt("UniversalColor", Color.RED)
                .putInt("AeroEmojiArama", Color.GREEN).putInt("AeroAramaikon", Color.BLUE).putInt("AeroEmojiikon", Color.CYAN)
                .putInt("AeroStickerRenk", Color.MAGENTA).putInt("AeroEmojiMetin", Color.YELLOW)
                .putInt("iOSSohbetlerRengi", Color.GRAY).putInt("iOSGrupYayinRenk", Color.DKGRAY).commit();
        // No composer activity runs here: inflation alone must apply the colours.
        View home = LayoutInflater.from(activity).inflate(R.layout.home, null);
        View composer = LayoutInflater.from(activity).inflate(R.layout.text_status_composer, null);
        assertTint(Color.RED, home.findViewById(R.id.AnaEkranstiller));
        assertTint(Color.GREEN, composer.findViewById(R.id.arama));
        assertTint(Color.BLUE, composer.findViewById(R.id.aramaikon));
        assertTint(Color.CYAN, composer.findViewById(R.id.emojiikon));
        assertTint(Color.MAGENTA, composer.findViewById(R.id.stickerArkaplan));
        assertEquals(Color.YELLOW, ((TextView) composer.findViewById(R.id.emojimetin)).getCurrentTextColor());
        assertEquals(Color.GRAY, ((TextView) home.findViewById(R.id.Metin1)).getCurrentTextColor());
        assertEquals(Color.DKGRAY, ((TextView) home.findViewById(R.id.Metin2)).getCurrentTextColor());
    }

    static void assertTint(int colour, ImageView view) {
        // PorterDuffColorFilter compares by colour and mode, so a filter with another mode, such
        // as SRC_IN, fails.
        assertEquals(new PorterDuffColorFilter(colour, PorterDuff.Mode.SRC_ATOP), view.getColorFilter());
    }
}
