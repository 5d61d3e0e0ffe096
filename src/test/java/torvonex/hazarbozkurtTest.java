/*
 * Tests hazarbozkurt's static lookups against the application's default shared preferences. Layout
 * and sound choosers take a fallback id and read a string preference holding a number, returning
 * the mapped resource or the fallback; colour and size getters read int preferences and return
 * built-in defaults when a key is absent. setUp binds shp to this test's application before any
 * lookup runs.
 */
package torvonex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.PreferenceManager;

import com.zentelio.R;
import com.zentelio.yo.shp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The host's lookups: layout and sound choosers by a list preference, colours and sizes by stored values. */
@RunWith(RobolectricTestRunner.class)
public class hazarbozkurtTest {

    SharedPreferences prefs;

    @Before
    public void setUp() {
        // Every test writes to this default file, the one the lookups read.
        prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // shp keeps the preferences of the app it first saw; a lookup through it takes this test's app
        shp.getPrefString("");
    }

    @Test
    public void layoutChoosersMapTheChoiceToItsLayoutElseTheDefault() {
        // With no choice stored, this chooser returns its own layout aero_mods_hazar4, not the
        // argument 7.
        assertEquals(R.layout.aero_mods_hazar4, hazarbozkurt.AeroAyricaliklariTasarim(7));
        prefs.edit().putString("AeroAyricaliklariTasarim", "3").putString("AeroHikayeDuzenTasarim", "1")
                .putString("AeroHikayeTasarim", "2").commit();
        assertEquals(R.layout.yo_settings, hazarbozkurt.AeroAyricaliklariTasarim(7));
        assertEquals(R.layout.yo_igstories_storyview1, hazarbozkurt.AeroHikayeDuzenTasarim(7));
        assertEquals(R.layout.yo_igstories_layout2, hazarbozkurt.AeroHikayeTasarim(7));
        // Choices outside the mapped values, here 4 and -1, return the argument unchanged.
        prefs.edit().putString("AeroAyricaliklariTasarim", "4").putString("AeroHikayeTasarim", "-1").commit();
        assertEquals(7, hazarbozkurt.AeroAyricaliklariTasarim(7));
        assertEquals(7, hazarbozkurt.AeroHikayeTasarim(7));
        prefs.edit().putString("AeroHikayeDuzenTasarim", "story").commit();
        // A non-numeric choice throws NumberFormatException instead of returning the fallback.
        assertThrows(NumberFormatException.class, () -> hazarbozkurt.AeroHikayeDuzenTasarim(7));
    }

    @Test
    public void soundChoosersMapEachChoiceToItsRawSound() {
        // Unset, the incoming and outgoing choosers give their stock sounds.
        assertEquals(R.raw.incoming, hazarbozkurt.hazar_bozkurt_sesler_gelenmesaj(7));
        assertEquals(R.raw.send_message, hazarbozkurt.hazar_bozkurt_sesler_gidenmesaj(7));
        // Choice 1 maps to incomingshort, 72 to the argument and each n between to
        // aero_gelenmesaj_(n-1), so 5 gives aero_gelenmesaj_4, for incoming and outgoing alike.
        for (int n = 1; n <= 72; n++) {
            prefs.edit().putString("ornek_kisi_sesler_gelenmesaj", "" + n).putString("ornek_kisi_sesler_gidenmesaj", "" + n).commit();
            // getIdentifier returns 0 for a missing name, and the assertion would then expect 0.
            int expected = n == 1 ? R.raw.incomingshort : n == 72 ? 7 : RuntimeEnvironment.getApplication().getResources()
                    .getIdentifier("aero_gelenmesaj_" + (n - 1), "raw", "com.zentelio");
            assertEquals("choice " + n, expected, hazarbozkurt.hazar_bozkurt_sesler_gelenmesaj(7));
            assertEquals("choice " + n, expected, hazarbozkurt.hazar_bozkurt_sesler_gidenmesaj(7));
        }
    }

    @Test
    public void colourAndSizeGettersGiveTheStoredValueElseTheirFallback() {
        // Defaults with nothing stored: badge position 52, contact size 48, radius 100, border 0,
        // transparent and white backgrounds and the colour #075e54.
        assertEquals(52, hazarbozkurt.BadgePozisyonu());
        assertEquals(48, hazarbozkurt.KisiBoyutu());
        assertEquals(100f, hazarbozkurt.CerceveRadius(), 0);
        assertEquals(0f, hazarbozkurt.ProfilResimleriBorder(), 0);
        assertEquals(Color.TRANSPARENT, hazarbozkurt.insta_arkaplan());
        assertEquals(Color.WHITE, hazarbozkurt.AeroAyarlarArkaplan());
        assertEquals(Color.parseColor("#075e54"), hazarbozkurt.CubukArkaplan());
        // Some getters share a key: HomeBarText drives mc_entry and mc_textH, ModConPickColor
        // drives CubukArkaplan and mc_toolbar, and CerceveRadius and KisiBoyutu read
        // square_photo_ratio_picker and key_avatar_size.
        prefs.edit().putInt("BadgePozisyonu", 30).putInt("key_avatar_size", 60).putInt("square_photo_ratio_picker", 8)
                .putInt("ProfilResimleriBorder", 3).putInt("insta_arkaplan", Color.RED).putInt("HomeBarText", Color.BLUE)
                .putInt("ModConPickColor", Color.GREEN).putInt("AeroAyarlarArkaplan", Color.BLACK).commit();
        assertEquals(30, hazarbozkurt.BadgePozisyonu());
        assertEquals(60, hazarbozkurt.KisiBoyutu());
        assertEquals(8f, hazarbozkurt.CerceveRadius(), 0);
        assertEquals(3f, hazarbozkurt.ProfilResimleriBorder(), 0);
        assertEquals(Color.RED, hazarbozkurt.insta_arkaplan());
        assertEquals(Color.BLUE, hazarbozkurt.mc_entry());
        assertEquals(Color.BLUE, hazarbozkurt.mc_textH());
        assertEquals(Color.GREEN, hazarbozkurt.CubukArkaplan());
        assertEquals(Color.GREEN, hazarbozkurt.mc_toolbar());
        assertEquals(Color.BLACK, hazarbozkurt.AeroAyarlarArkaplan());
    }
}
