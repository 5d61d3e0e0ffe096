/*
 * Checks static helpers on yo and dep: lookups by resource name, the colour taken from the
 * settings, dialling a typed number and turning a null jid into text. The lookups run once with
 * the host application set and once with AppContext.instance.application cleared. A finally block
 * restores it so later tests still see it.
 */
package com.zentelio.yo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.widget.EditText;

import com.zentelio.HomeActivity;
import com.zentelio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.cache.AppContext;

/** The yo helpers: name lookups (also before the host has set its context), colours from the settings, dep. */
@RunWith(RobolectricTestRunner.class)
public class YoTest {

    @Test
    public void lookupsByNameAnswerZeroOrEmptyWhenAbsentOrBeforeTheHostStarts() {
        assertEquals(R.id.edtMsg, yo.getID("edtMsg", "id"));
        assertEquals("admin", yo.getString("yo_admin"));
        // An unknown name gives 0.
        assertEquals(0, yo.getID("no_such_name", "id"));
        Context app = AppContext.instance.application;
        AppContext.instance.application = null;
        try {
            // With no application set, both lookups fall back to id 0 and an empty string.
            assertEquals(0, yo.getID("edtMsg", "id"));
            assertEquals("", yo.getString("yo_admin"));
        } finally {
            AppContext.instance.application = app;
        }
    }

    @Test
    public void coloursComeFromTheSettingsElseTheTheme() {
        // With nothing stored under UniversalColor the colour is #075e54; once a value is stored,
        // that value is returned.
        assertEquals(Color.parseColor("#075e54"), yo.getUniversalColor());
        shp.prefs.edit().putInt("UniversalColor", Color.RED).commit();
        assertEquals(Color.RED, yo.getUniversalColor());
        // getBubbleTick with 2 returns the resource passed to it here.
        assertEquals(R.drawable.ic_cam_delete, yo.getBubbleTick(2, R.drawable.ic_cam_delete));
    }

    @Test
    public void unsavedNumberCallDialsTheNumber() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        EditText number = new EditText(home);
        number.setText("+91 98765-43210");
        AlertDialog dialog = new AlertDialog.Builder(home).show();
        dep.callUnsavedNumber(number, dialog, 0);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, intent.getAction());
        // Spaces and hyphens are stripped while the leading plus stays, so +91 98765-43210 dials
        // tel:+919876543210.
        assertEquals("tel:+919876543210", intent.getDataString());
        // A null jid becomes an empty string.
        assertEquals("", dep.jidToString(null));
    }
}
