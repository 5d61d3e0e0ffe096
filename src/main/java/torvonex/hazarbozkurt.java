/*
 * Turns stored user preferences into resource ids, colors and sizes through static methods that
 * keep no state, so every call reads the preferences again. Each selector method reads a numeric
 * string preference, picks a resource name from it with a switch, and looks up its id with
 * yo.getID and a type string ("layout" or "raw"). A selector returns its caller's defaultValue
 * when the index matches no case or the id found is not positive. The color and size getters each
 * read one key from shp.prefs, others.getColor or Prefs. Their fallbacks come from ColorStore,
 * Renkler or yo.getUniversalColor.
 */
package torvonex;

import com.torvonex.aerosekmeler.hazar.tools.utils.Prefs;
import com.torvonex.icerikler.Renkler;
import com.zentelio.yo.shp;
import com.zentelio.yo.yo;
import com.zentelio.youbasha.others;
import com.zentelio.youbasha.store.ColorStore;

/**
 * Has only static members and no fields, so callers never need an instance.
 */
public class hazarbozkurt {

    //===================╭┉┉┅★★┅┉┉╮=////
//-- MOD AYRICALIKLARI TASARIM --//
    //===================╰┉┉┅★★┅┉┉╯=////
    public static int AeroAyricaliklariTasarim(int defaultValue) {
        // layoutName is used only to build the lookup argument. It stays unassigned in the default
        // branch, where no lookup happens.
        String layoutName;
        int returnValue;
        // The preference is stored as a string and parsed here, with "0" passed as the fallback. A
        // stored value that is not a whole number makes Integer.parseInt throw
        // NumberFormatException out of this method.
        switch (Integer.parseInt(shp.getPrefString("AeroAyricaliklariTasarim", "0"))) {
            // Index 0 maps to "aero_mods_hazar4", not to a name ending in 1. For example, a stored
            // "1" gives "aero_mods_hazar2" and "2" gives "aero_mods_hazar3".
            case 0:
                layoutName = "aero_mods_hazar4";
                returnValue = yo.getID(layoutName, "layout");
                break;
            case 1:
                layoutName = "aero_mods_hazar2";
                returnValue = yo.getID(layoutName, "layout");
                break;
            case 2:
                layoutName = "aero_mods_hazar3";
                returnValue = yo.getID(layoutName, "layout");
                break;
            // Index 3 switches to the "yo_settings" layout name instead of the aero_mods_hazar
            // series.
            case 3:
                layoutName = "yo_settings";
                returnValue = yo.getID(layoutName, "layout");
                break;
            // Any index outside 0 to 3, such as "4" or "-1", skips the lookup entirely and yields
            // the caller's value.
            default: /*Varsayılan Ayricaliklari tasarim*/
                returnValue = defaultValue;
                break;
        }
        // A lookup result of 0 or below is replaced by defaultValue. So a stored "2" whose name
        // gives 0 still returns the caller's default rather than an invalid id.
        return (returnValue > 0) ? returnValue : defaultValue;
    }
	//===================╭┉┉┅★★┅┉┉╮=////
//-- HİKAYE DUZEN TASARIMI --//
    //===================╰┉┉┅★★┅┉┉╯=////

    public static int AeroHikayeDuzenTasarim(int defaultValue) {
        // Same pattern as the method above, with only two choices for the story view layout.
        String layoutName;
        int AeroHikayeDuzenValue;
        // Reads key "AeroHikayeDuzenTasarim" with fallback "0", so an unset preference selects
        // "yo_igstories_storyview".
        switch (Integer.parseInt(shp.getPrefString("AeroHikayeDuzenTasarim", "0"))) {
            case 0:
                layoutName = "yo_igstories_storyview";
                AeroHikayeDuzenValue = yo.getID(layoutName, "layout");
                break;
            // A stored "1" picks the name with a trailing 1, "yo_igstories_storyview1". The two
            // entries here differ only by that suffix.
            case 1:
                layoutName = "yo_igstories_storyview1";
                AeroHikayeDuzenValue = yo.getID(layoutName, "layout");
                break;
            // Values such as "2" or higher fall here and return the caller's default without any
            // lookup.
            default: /*Varsayılan hikaye düzen tasarım*/
                AeroHikayeDuzenValue = defaultValue;
                break;
        }
        // Guards the lookup result the same way: a non-positive id becomes defaultValue.
        return (AeroHikayeDuzenValue > 0) ? AeroHikayeDuzenValue : defaultValue;
    }

    //===================╭┉┉┅★★┅┉┉╮=////
//-- HİKAYE TASARIMI --//
    //===================╰┉┉┅★★┅┉┉╯=////
    public static int AeroHikayeTasarim(int defaultValue) {
        String layoutName;
        int AeroHikayeTasarimValue;
        // Three story layouts are indexed 0 to 2. Index 0 uses the bare name, and indexes 1 and 2
        // append that digit, so "2" gives "yo_igstories_layout2".
        switch (Integer.parseInt(shp.getPrefString("AeroHikayeTasarim", "0"))) {
            case 0:
                layoutName = "yo_igstories_layout";
                AeroHikayeTasarimValue = yo.getID(layoutName, "layout");
                break;
            case 1:
                layoutName = "yo_igstories_layout1";
                AeroHikayeTasarimValue = yo.getID(layoutName, "layout");
                break;
            case 2:
                layoutName = "yo_igstories_layout2";
                AeroHikayeTasarimValue = yo.getID(layoutName, "layout");
                break;
            // Any index from 3 upward, or a negative one, returns defaultValue.
            default: /*Varsayılan hikaye tasarım*/
                AeroHikayeTasarimValue = defaultValue;
                break;
        }
        // A non-positive lookup result also falls back to defaultValue, so the caller always gets
        // either a positive id or its own value.
        return (AeroHikayeTasarimValue > 0) ? AeroHikayeTasarimValue : defaultValue;
    }

    //===================╭┉┉┅★★┅┉┉╮=////
//-- AERO GELEN MESAJ SES AYARI --//
    //===================╰┉┉┅★★┅┉┉╯=////
    public static int hazar_bozkurt_sesler_gelenmesaj(int defaultValue) {
        // soundName feeds a lookup with type "raw" instead of "layout". The resulting id is
        // returned only if it is positive.
        String soundName;
        int soundReturnValue;
        // The key read here is "ornek_kisi_sesler_gelenmesaj", which differs from the method name.
        // Anything that stores this choice must write under that exact key.
        switch (Integer.parseInt(shp.getPrefString("ornek_kisi_sesler_gelenmesaj", "0"))) {
            // Indexes 0 and 1 use the names "incoming" and "incomingshort". From index 2 onward
            // the name is "aero_gelenmesaj_" followed by the index minus one.
            case 0:
                soundName = "incoming";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 1:
                soundName = "incomingshort";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            // Worked example of the offset: a stored "2" gives "aero_gelenmesaj_1", and a stored
            // "10" gives "aero_gelenmesaj_9".
            case 2:
                soundName = "aero_gelenmesaj_1";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 3:
                soundName = "aero_gelenmesaj_2";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 4:
                soundName = "aero_gelenmesaj_3";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 5:
                soundName = "aero_gelenmesaj_4";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 6:
                soundName = "aero_gelenmesaj_5";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 7:
                soundName = "aero_gelenmesaj_6";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 8:
                soundName = "aero_gelenmesaj_7";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 9:
                soundName = "aero_gelenmesaj_8";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 10:
                soundName = "aero_gelenmesaj_9";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 11:
                soundName = "aero_gelenmesaj_10";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 12:
                soundName = "aero_gelenmesaj_11";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            // The offset holds through the middle of the table, so 13 maps to
            // "aero_gelenmesaj_12". Adding a sound means adding both a case and a matching "raw"
            // name.
            case 13:
                soundName = "aero_gelenmesaj_12";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 14:
                soundName = "aero_gelenmesaj_13";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 15:
                soundName = "aero_gelenmesaj_14";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 16:
                soundName = "aero_gelenmesaj_15";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 17:
                soundName = "aero_gelenmesaj_16";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 18:
                soundName = "aero_gelenmesaj_17";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 19:
                soundName = "aero_gelenmesaj_18";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 20:
                soundName = "aero_gelenmesaj_19";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 21:
                soundName = "aero_gelenmesaj_20";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 22:
                soundName = "aero_gelenmesaj_21";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 23:
                soundName = "aero_gelenmesaj_22";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 24:
                soundName = "aero_gelenmesaj_23";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 25:
                soundName = "aero_gelenmesaj_24";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 26:
                soundName = "aero_gelenmesaj_25";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 27:
                soundName = "aero_gelenmesaj_26";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 28:
                soundName = "aero_gelenmesaj_27";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 29:
                soundName = "aero_gelenmesaj_28";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 30:
                soundName = "aero_gelenmesaj_29";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 31:
                soundName = "aero_gelenmesaj_30";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 32:
                soundName = "aero_gelenmesaj_31";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 33:
                soundName = "aero_gelenmesaj_32";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 34:
                soundName = "aero_gelenmesaj_33";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 35:
                soundName = "aero_gelenmesaj_34";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 36:
                soundName = "aero_gelenmesaj_35";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 37:
                soundName = "aero_gelenmesaj_36";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 38:
                soundName = "aero_gelenmesaj_37";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 39:
                soundName = "aero_gelenmesaj_38";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 40:
                soundName = "aero_gelenmesaj_39";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 41:
                soundName = "aero_gelenmesaj_40";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 42:
                soundName = "aero_gelenmesaj_41";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 43:
                soundName = "aero_gelenmesaj_42";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 44:
                soundName = "aero_gelenmesaj_43";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            // Index 45 gives "aero_gelenmesaj_44", still the index minus one.
            case 45:
                soundName = "aero_gelenmesaj_44";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 46:
                soundName = "aero_gelenmesaj_45";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 47:
                soundName = "aero_gelenmesaj_46";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 48:
                soundName = "aero_gelenmesaj_47";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 49:
                soundName = "aero_gelenmesaj_48";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 50:
                soundName = "aero_gelenmesaj_49";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 51:
                soundName = "aero_gelenmesaj_50";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 52:
                soundName = "aero_gelenmesaj_51";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 53:
                soundName = "aero_gelenmesaj_52";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 54:
                soundName = "aero_gelenmesaj_53";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 55:
                soundName = "aero_gelenmesaj_54";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 56:
                soundName = "aero_gelenmesaj_55";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 57:
                soundName = "aero_gelenmesaj_56";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 58:
                soundName = "aero_gelenmesaj_57";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 59:
                soundName = "aero_gelenmesaj_58";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 60:
                soundName = "aero_gelenmesaj_59";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 61:
                soundName = "aero_gelenmesaj_60";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 62:
                soundName = "aero_gelenmesaj_61";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 63:
                soundName = "aero_gelenmesaj_62";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 64:
                soundName = "aero_gelenmesaj_63";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 65:
                soundName = "aero_gelenmesaj_64";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 66:
                soundName = "aero_gelenmesaj_65";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 67:
                soundName = "aero_gelenmesaj_66";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 68:
                soundName = "aero_gelenmesaj_67";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 69:
                soundName = "aero_gelenmesaj_68";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 70:
                soundName = "aero_gelenmesaj_69";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            // The last case is 71, which gives "aero_gelenmesaj_70". That makes 72 valid indexes,
            // 0 to 71.
            case 71:
                soundName = "aero_gelenmesaj_70";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            // A stored 72 or above, or any negative number, skips the lookup and returns the
            // caller's sound id.
            default: /*Varsayılan gelen mesaj sesi*/
                soundReturnValue = defaultValue;
                break;
        }
        // A missing or non-positive raw id is replaced by defaultValue as well.
        return (soundReturnValue > 0) ? soundReturnValue : defaultValue;
    }

    //===================╭┉┉┅★★┅┉┉╮=////
//-- AERO GİDEN MESAJ SES AYARI --//
    //===================╰┉┉┅★★┅┉┉╯=////
    public static int hazar_bozkurt_sesler_gidenmesaj(int defaultValue) {
        // Same shape as the incoming-sound method, but read from a separate key, so the two sounds
        // are chosen independently.
        String soundName;
        int soundReturnValue;
        // The key is "ornek_kisi_sesler_gidenmesaj". A stored value that is not numeric throws
        // from Integer.parseInt here, just as in the other selectors.
        switch (Integer.parseInt(shp.getPrefString("ornek_kisi_sesler_gidenmesaj", "0"))) {
            // Only index 0 differs from the incoming table: here it maps to "send_message" instead
            // of "incoming".
            case 0:
                soundName = "send_message";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            // Index 1 uses the same "incomingshort" name as the incoming table, and indexes 2 to
            // 71 reuse the "aero_gelenmesaj_" names. Both methods can therefore resolve to the
            // same sound.
            case 1:
                soundName = "incomingshort";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            // The offset rule is the same as before: a stored "5" gives "aero_gelenmesaj_4".
            case 2:
                soundName = "aero_gelenmesaj_1";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 3:
                soundName = "aero_gelenmesaj_2";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 4:
                soundName = "aero_gelenmesaj_3";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 5:
                soundName = "aero_gelenmesaj_4";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 6:
                soundName = "aero_gelenmesaj_5";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 7:
                soundName = "aero_gelenmesaj_6";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 8:
                soundName = "aero_gelenmesaj_7";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 9:
                soundName = "aero_gelenmesaj_8";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 10:
                soundName = "aero_gelenmesaj_9";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 11:
                soundName = "aero_gelenmesaj_10";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 12:
                soundName = "aero_gelenmesaj_11";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 13:
                soundName = "aero_gelenmesaj_12";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 14:
                soundName = "aero_gelenmesaj_13";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 15:
                soundName = "aero_gelenmesaj_14";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 16:
                soundName = "aero_gelenmesaj_15";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 17:
                soundName = "aero_gelenmesaj_16";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 18:
                soundName = "aero_gelenmesaj_17";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 19:
                soundName = "aero_gelenmesaj_18";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 20:
                soundName = "aero_gelenmesaj_19";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 21:
                soundName = "aero_gelenmesaj_20";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 22:
                soundName = "aero_gelenmesaj_21";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 23:
                soundName = "aero_gelenmesaj_22";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 24:
                soundName = "aero_gelenmesaj_23";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 25:
                soundName = "aero_gelenmesaj_24";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 26:
                soundName = "aero_gelenmesaj_25";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 27:
                soundName = "aero_gelenmesaj_26";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 28:
                soundName = "aero_gelenmesaj_27";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 29:
                soundName = "aero_gelenmesaj_28";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 30:
                soundName = "aero_gelenmesaj_29";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 31:
                soundName = "aero_gelenmesaj_30";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 32:
                soundName = "aero_gelenmesaj_31";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 33:
                soundName = "aero_gelenmesaj_32";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 34:
                soundName = "aero_gelenmesaj_33";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 35:
                soundName = "aero_gelenmesaj_34";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 36:
                soundName = "aero_gelenmesaj_35";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 37:
                soundName = "aero_gelenmesaj_36";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 38:
                soundName = "aero_gelenmesaj_37";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 39:
                soundName = "aero_gelenmesaj_38";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 40:
                soundName = "aero_gelenmesaj_39";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 41:
                soundName = "aero_gelenmesaj_40";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 42:
                soundName = "aero_gelenmesaj_41";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 43:
                soundName = "aero_gelenmesaj_42";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 44:
                soundName = "aero_gelenmesaj_43";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 45:
                soundName = "aero_gelenmesaj_44";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 46:
                soundName = "aero_gelenmesaj_45";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 47:
                soundName = "aero_gelenmesaj_46";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 48:
                soundName = "aero_gelenmesaj_47";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 49:
                soundName = "aero_gelenmesaj_48";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 50:
                soundName = "aero_gelenmesaj_49";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 51:
                soundName = "aero_gelenmesaj_50";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 52:
                soundName = "aero_gelenmesaj_51";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 53:
                soundName = "aero_gelenmesaj_52";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 54:
                soundName = "aero_gelenmesaj_53";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 55:
                soundName = "aero_gelenmesaj_54";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 56:
                soundName = "aero_gelenmesaj_55";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 57:
                soundName = "aero_gelenmesaj_56";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 58:
                soundName = "aero_gelenmesaj_57";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 59:
                soundName = "aero_gelenmesaj_58";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 60:
                soundName = "aero_gelenmesaj_59";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 61:
                soundName = "aero_gelenmesaj_60";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 62:
                soundName = "aero_gelenmesaj_61";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 63:
                soundName = "aero_gelenmesaj_62";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 64:
                soundName = "aero_gelenmesaj_63";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 65:
                soundName = "aero_gelenmesaj_64";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 66:
                soundName = "aero_gelenmesaj_65";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 67:
                soundName = "aero_gelenmesaj_66";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 68:
                soundName = "aero_gelenmesaj_67";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 69:
                soundName = "aero_gelenmesaj_68";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            case 70:
                soundName = "aero_gelenmesaj_69";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            // The final case is again 71, giving "aero_gelenmesaj_70", so both tables accept the
            // same index range.
            case 71:
                soundName = "aero_gelenmesaj_70";
                soundReturnValue = yo.getID(soundName, "raw");
                break;
            // Indexes outside 0 to 71 return the caller's value without a lookup.
            default: /*Varsayılan Giden mesaj sesi*/
                soundReturnValue = defaultValue;
                break;
        }
        // Applies the same positive-id check, falling back to defaultValue.
        return (soundReturnValue > 0) ? soundReturnValue : defaultValue;
    }

//==================╔═══════╗===============//
//==================║ ANA SAYFA ║=============//
//=================╚═══════╝===============//
    public static int MesajBadgeMetni() {
        // Reads key "HomeCounterText" from shp.prefs, not a key matching the method name.
        // ColorStore.getConsBackColor() is evaluated on every call as the fallback argument, even
        // when a value is stored.
        return shp.prefs.getInt("HomeCounterText", ColorStore.getConsBackColor());
    }

    public static int mc_background() {
        // Reads "ModConBackColor" with the same fallback as the badge text color, so both show the
        // same color until one is stored.
        return shp.prefs.getInt("ModConBackColor", ColorStore.getConsBackColor());
    }

    /**
     * Unlike its neighbors, this goes through others.getColor with key "mc_line" rather than
     * reading shp.prefs directly.
     */
    public static int mc_line() {
        return others.getColor("mc_line", ColorStore.getConsBackColor());
    }

    public static int mc_entry() {
        // Shares the key "HomeBarText" with mc_textH. A stored value is therefore returned by both
        // methods, and they differ only in fallback (this one uses getConsBackColor).
        return shp.prefs.getInt("HomeBarText", ColorStore.getConsBackColor());
    }

    public static int mc_chevron() {
        // The key read is "ModFabNormalColor", and the fallback is the action bar color rather
        // than the background color used above.
        return shp.prefs.getInt("ModFabNormalColor", ColorStore.getActionBarColor());
    }

    public static int CubukArkaplan() {
        // Shares the key "ModConPickColor" with mc_toolbar, but falls back to
        // yo.getUniversalColor() instead of the action bar color.
        return others.getColor("ModConPickColor", yo.getUniversalColor());
    }

    public static int CubukArkaplan_2() {
        // The key matches the method name, "CubukArkaplan_2", with the action bar color as
        // fallback.
        return others.getColor("CubukArkaplan_2", ColorStore.getActionBarColor());
    }

    public static int mc_toolbar() {
        // Same key as CubukArkaplan, so any stored value makes both methods return the same color.
        return others.getColor("ModConPickColor", ColorStore.getActionBarColor());
    }

    public static int mc_textH() {
        // Returns the same stored "HomeBarText" value as mc_entry. The fallback differs: the
        // action bar color instead of getConsBackColor.
        return shp.prefs.getInt("HomeBarText", ColorStore.getActionBarColor());
    }


    //===================╔═══════╗==================//
//=============║ AYARLAR ║=================//
//===================╚═══════╝==================//
    public static int AeroAyarlarArkaplan() {
        // Falls back to Renkler.BeyazRenk() when others.getColor has no value for
        // "AeroAyarlarArkaplan".
        return others.getColor("AeroAyarlarArkaplan", Renkler.BeyazRenk());
    }

    public static int AeroAyarlarisim() {
        // Uses the same fallback as AeroAyarlarMetinRengi but a different key, so the two colors
        // start out equal and can be changed separately.
        return others.getColor("AeroAyarlarisim", Renkler.AeroAyarlarMetinRengi());
    }

    public static int AeroAyarlarMetinRengi() {
        // The fallback comes from the Renkler method of the same name, read under the key
        // "AeroAyarlarMetinRengi".
        return others.getColor("AeroAyarlarMetinRengi", Renkler.AeroAyarlarMetinRengi());
    }


    //==================╔═══════╗===================//
//===============║ SOHBET ║================//
//==================╚═══════╝===================//

    /*------------------------------------------------------------------------------*/
//----SEKME ARKA PLAN RENGİ---------------------//
    public static int SekmeArkaPlan2() {
        // Reads the key "SekmeArkaPlan2", falling back to the action bar color.
        return others.getColor("SekmeArkaPlan2", ColorStore.getActionBarColor());
    }

    /*------------------------------------------------------------------------------*/
//----ÇİZGİ RENGİ---------------------//
    public static int CizgiRengi() {
        // Like ProfilResmiCerceve and CubukArkaplan, this falls back to yo.getUniversalColor(), so
        // all three match until one is stored.
        return others.getColor("CizgiRengi", yo.getUniversalColor());
    }

    /*------------------------------------------------------------------------------*/
//------BADGE POZİSYONU--------//
    public static int BadgePozisyonu() {
        // Returns an int read through Prefs, not a color. 52 is the fallback passed in.
        return Prefs.getInt("BadgePozisyonu", 52);
    }

    /*------------------------------------------------------------------------------*/
//-----SATIR AYIRICI RENGİ--------//
    public static int CizgiFonksiyonu() {
        // Reads the key "chats_row_divider_picker" from shp.prefs rather than a key named after
        // the method.
        return shp.prefs.getInt("chats_row_divider_picker", ColorStore.getConsBackColor());
    }

    /*------------------------------------------------------------------------------*/
//------UNİVERSAL PROFİL RESMİ CERCEVE ALANI------//
    public static int ProfilResmiCerceve() {
        // The fallback is yo.getUniversalColor(), evaluated on each call.
        return others.getColor("ProfilResmiCerceve", yo.getUniversalColor());
    }

    /*------------------------------------------------------------------------------*/
//-----HİKAYELER RENGİ---//
    public static int HikayelerRengi1() {
        // Reads "HikayelerRengi1" with getConsBackColor as fallback.
        return shp.prefs.getInt("HikayelerRengi1", ColorStore.getConsBackColor());
    }

    /*------------------------------------------------------------------------------*/
    //======PROFIL RESMİ AYARLARI==================================//
    public static float ProfilResimleriBorder() {
        // Prefs.getInt's int result is widened to float, so a stored 3 returns 3.0f. The fallback
        // passed is 0.
        return Prefs.getInt("ProfilResimleriBorder", 0);
    }

    public static float CerceveRadius() {
        // The key is "square_photo_ratio_picker". The int result, with fallback 100, is widened to
        // float, so 100 returns 100.0f.
        return Prefs.getInt("square_photo_ratio_picker", 100);
    }

    public static int KisiBoyutu() {
        // Reads "key_avatar_size" as an int, with 48 passed as the fallback.
        return Prefs.getInt("key_avatar_size", 48);
    }

    /*----------- IGSTORIES COLOR  --------*/

    public static int insta_arkaplan() {
        // Reads "insta_arkaplan" from shp.prefs, falling back to Renkler.SaydamRenk().
        return shp.prefs.getInt("insta_arkaplan", Renkler.SaydamRenk());
    }


}
