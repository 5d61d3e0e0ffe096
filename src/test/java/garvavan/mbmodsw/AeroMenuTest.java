/*
 * Drives the host's menu activity under Robolectric. Each button id is looked up by name in the
 * generated R.id class and clicked. The activity the click starts is compared with the expected
 * class name, then resolved through the package manager, so a screen the manifest lacks fails the
 * test.
 */
package garvavan.mbmodsw;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import com.zentelio.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AeroMenuTest {

    /** Each menu button, bound by android:onClick, opens its screen, and the manifest declares that screen. */
    @Test
    public void eachButtonOpensItsScreen() throws Exception {
        // Each row pairs a field name in R.id with the fully qualified activity class its click
        // must start; a misspelt first column makes getField throw NoSuchFieldException.
        String[][] screens = {
            {"AeroTemalar", "com.zentelio.youbasha.ui.YoSettings.Themes"},
            {"newabout", "com.zentelio.About"},
            {"newedit", "com.zentelio.profile.ProfileInfoActivity"},
            {"AeroGizlilik", "com.zentelio.youbasha.ui.YoSettings.SecPrivacy"},
            {"AeroOtoYanit", "com.OM7753.Gold.Auto_message"},
            {"AeroZamanlayici", "com.OM7753.Gold.ListMessages"},
            {"AeroRahatsizEtme", "com.iswhatsapp2wifi.timeddata.DataOffActivity"},
            {"newpri", "com.zentelio.SettingsPrivacy"},
            {"newweb", "com.zentelio.WebSessionsActivity"},
            {"newarch", "com.zentelio.ArchivedConversationsActivity"},
            {"newdes", "com.zentelio.StarredMessagesActivity"},
            {"newset2", "com.zentelio.Settings"},
            {"AeroAyarlar", "com.zentelio.youbasha.ui.YoSettings.AllSettings"},
            {"AeroEfektler", "com.settings_page.PagerTransisiSettings"},
        };
        test menu = Robolectric.setupActivity(test.class);
        for (String[] screen : screens) {
            // getInt(null) reads the id value, which works because R.id fields are static.
            menu.findViewById(R.id.class.getField(screen[0]).getInt(null)).performClick();
            // getNextStartedActivity removes the intent from Robolectric's queue, so each round
            // sees only its own click's start; a click that starts nothing yields null and a
            // NullPointerException here.
            ComponentName opened = shadowOf(menu).getNextStartedActivity().getComponent();
            assertEquals(screen[0], screen[1], opened.getClassName());
            // The result is unused: getActivityInfo throws NameNotFoundException when the manifest
            // does not declare the activity, and that fails the test.
            menu.getPackageManager().getActivityInfo(opened, 0);
        }
    }
}
