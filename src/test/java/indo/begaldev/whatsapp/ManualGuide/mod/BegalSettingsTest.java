/*
 * Tests the mod's preference screens after BegalObject.init on the application. click fires a
 * preference's listener and drains the main looper, and nextStarted pops the next activity the
 * application started; together they check which screen or chooser each entry opens.
 * checkForUpdate serves a fixed body from a local HttpServer reached through LocalHttps, clicks
 * cforu and waits on the static sCheckForUpdateTask, so the update test can inspect the request
 * path, the dialog, the stored link or the toast.
 */
package indo.begaldev.whatsapp.ManualGuide.mod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;

import com.sun.net.httpserver.HttpServer;

import indo.begaldev.whatsapp.ManualGuide.about.BegalAboutSocial;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import testsupport.LocalHttps;

/** The mod's settings, privacy, home and about screens with their preference files, and the update check. */
@RunWith(RobolectricTestRunner.class)
public class BegalSettingsTest {
    private Application app;

    @Before
    public void startUp() {
        app = RuntimeEnvironment.getApplication();
        BegalObject.init(app);
        // The static task outlives a test, so it is cleared first; checkForUpdate later waits on
        // the one the click creates.
        BegalSettings.sCheckForUpdateTask = null;
    }

    private static void click(PreferenceActivity screen, String key) {
        Preference preference = screen.findPreference(key);
        // The listener is called directly, so a preference with no click listener fails here with
        // a NullPointerException.
        preference.getOnPreferenceClickListener().onPreferenceClick(preference);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void settingsScreenMirrorsItsValuesSwitchesTheIconAndOpensItsScreens() {
        BegalSettings settings = Robolectric.buildActivity(BegalSettings.class).setup().get();

        ((ListPreference) settings.findPreference("begaldev_icons")).setValue("BegalIcon1");
        // Setting the value stores it in the BEGALDEVELOPER file, enables the component named
        // after it and disables BegalIcon0.
        assertEquals("BegalIcon1", app.getSharedPreferences("BEGALDEVELOPER", 0).getString("begaldev_icons", ""));
        PackageManager pm = app.getPackageManager();
        // The icon components are expected in BegalObject's own package.
        String pkg = BegalObject.class.getPackage().getName();
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                pm.getComponentEnabledSetting(new ComponentName(app, pkg + ".BegalIcon1")));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                pm.getComponentEnabledSetting(new ComponentName(app, pkg + ".BegalIcon0")));

        String[][] opens = { { "BegalDevPrivacy", BegalPrivacy.class.getName() },
                { "BegalDevBudiman", BegalDev.class.getName() }, { "parallaxispref", parallaxispref.class.getName() } };
        for (String[] open : opens) {
            click(settings, open[0]);
            assertEquals(open[1], nextStarted().getComponent().getClassName());
        }
        click(settings, "share");
        // share and report start a chooser, so the real intent is read from EXTRA_INTENT.
        Intent share = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Try the BegalDev mod.", share.getStringExtra(Intent.EXTRA_TEXT));
        click(settings, "report");
        Intent report = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        // The subject carries 2.16.259, the version the update check treats as current.
        assertEquals("WhatsApp v 2.16.259", report.getStringExtra(Intent.EXTRA_SUBJECT));
        click(settings, "about");
        assertEquals(Intent.ACTION_VIEW, nextStarted().getAction());
    }

    @Test
    public void privacyAndHomeScreensWriteTheirOwnPreferenceFiles() {
        BegalPrivacy privacy = Robolectric.buildActivity(BegalPrivacy.class).setup().get();
        ((CheckBoxPreference) privacy.findPreference("C_HideRead")).setChecked(true);
        // getPrivacyB reads what the privacy screen's checkbox wrote, so both must use the same
        // file.
        assertTrue(BegalSettings.getPrivacyB("C_HideRead"));

        BegalDev home = Robolectric.buildActivity(BegalDev.class).setup().get();
        ((CheckBoxPreference) home.findPreference("my_name_on_home")).setChecked(true);
        // BegalDev.getBoolean must read the file the home screen's checkbox writes.
        assertTrue(BegalDev.getBoolean("my_name_on_home"));
    }

    @Test
    public void aboutScreenOpensFromTheMenuHook() {
        // showMenu takes no context, and the start is recorded on the application.
        BegalAboutSocial.showMenu();
        Intent about = nextStarted();
        assertEquals(BegalAboutSocial.class.getName(), about.getComponent().getClassName());

        // The intent showMenu produced is reused to build the screen, which shows a toast as it
        // starts.
        BegalAboutSocial screen = Robolectric.buildActivity(BegalAboutSocial.class, about).setup().get();
        assertEquals("SAMUDRA STUDIO", ShadowToast.getTextOfLatestToast());
        assertNotNull(screen.findPreference("samudra"));
    }

    private String checkForUpdate(final String answer, List<String> paths) throws Exception {
        // Port 0 lets the system choose a free port; the handler records each path and answers 200
        // with the given body.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            paths.add(exchange.getRequestURI().getPath());
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            // https requests to updates.example now reach this server over plain http; any other
            // host fails.
            LocalHttps.route("updates.example", server.getAddress().getPort());
            // Reset so the returned toast text comes from this check, not an earlier one.
            ShadowToast.reset();
            BegalSettings settings = Robolectric.buildActivity(BegalSettings.class).setup().get();
            click(settings, "cforu");
            // Waits up to ten seconds for the background check; a timeout throws TimeoutException
            // and fails the test.
            BegalSettings.sCheckForUpdateTask.get(10, TimeUnit.SECONDS);
            // Drains the main looper so the dialog or toast from the finished task is shown before
            // the caller looks.
            shadowOf(Looper.getMainLooper()).idle();
            return ShadowToast.getTextOfLatestToast();
        } finally {
            // stop(0) closes the server at once, so each call binds a new one.
            server.stop(0);
        }
    }

    @Test
    public void updateCheckOffersANewerBuildFromTheUpdateFile() throws Exception {
        List<String> paths = new CopyOnWriteArrayList<>();
        // Body: version on the first line, download link on the second; 2.16.260 is newer than
        // 2.16.259, so a dialog offers it, url keeps the link and the request went to
        // /begaldev/update.txt.
        checkForUpdate("2.16.260\nhttps://forum.example/begaldev/BegalDev.apk\n", paths);
        assertEquals("/begaldev/update.txt", paths.get(0));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Version 2.16.260 is available.", shadowOf(dialog).getMessage().toString());
        assertEquals("https://forum.example/begaldev/BegalDev.apk", BegalSettings.url);

        assertEquals("No update", checkForUpdate("2.16.259\n", paths));
        // 2.9.300 counts as older, so the parts are compared as numbers, 9 below 16, not as text,
        // where '9' sorts after '1'.
        assertEquals("No update", checkForUpdate("2.9.300\nhttps://forum.example/old.apk\n", paths));
    }
}
