/*
 * Builds several app screens and widgets under Robolectric and checks what their clicks and state
 * changes do. The areas covered are the code input hint, the end of fingerprint authentication,
 * the EULA dialogs, the contact picker's new-group row, the notify-contacts switch with its
 * contacts permission, and window brightness under power saving. Each test builds its own activity
 * or helper from the shared application, so no state is carried between tests.
 */
package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.PowerManager;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.zentelio.AppAuthenticationActivity;
import com.zentelio.CodeInputField;
import com.zentelio.ContactPicker;
import com.zentelio.ContactPickerFragment;
import com.zentelio.NewGroup;
import com.zentelio.R;
import com.zentelio.RequestPermissionActivity;
import com.zentelio.registration.ChangeNumberNotifyContacts;
import com.zentelio.registration.EULA;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Screens and clicks: code hint, fingerprint end, EULA, new group, notify contacts, brightness. */
@RunWith(RobolectricTestRunner.class)
public class ScreensAndClicksTest {
    final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void codeHintColoursEachHintChar() {
        CodeInputField field = new CodeInputField(app);
        // A code length of 6 produces a hint of six dash characters, and each dash gets its own
        // one-character foreground span in the hint colour.
        field.setCodeLength(6);
        Spanned hint = (Spanned) field.getHint();
        assertEquals("––––––", hint.toString());
        ForegroundColorSpan[] spans = hint.getSpans(0, hint.length(), ForegroundColorSpan.class);
        assertEquals(6, spans.length);
        for (ForegroundColorSpan span : spans) {
            assertEquals('–', hint.charAt(hint.getSpanStart(span)));
            assertEquals(hint.getSpanStart(span) + 1, hint.getSpanEnd(span));
        }
        assertEquals(app.getColor(R.color.code_input_hint_color), spans[0].getForegroundColor());
        // formatHint adds a span only for the dash, not for the digits, so "1–2" gets exactly one
        // span.
        assertEquals(1, new CodeInputHintSpanner(field).formatHint("1–2").getSpans(0, 3, ForegroundColorSpan.class).length);
    }

    @Test
    public void fingerprintAnimationEndCompletesAuthAndFinishes() {
        AppAuthenticationActivity activity = Robolectric.buildActivity(AppAuthenticationActivity.class).setup().get();
        activity.onFingerprintSuccess();
        // Success does not finish at once; the result is set and the activity finishes only after
        // the animation time, here covered by idling for one second.
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eulaButtonsShowTheirDialogs() {
        EULA eula = Robolectric.buildActivity(EULA.class).setup().get();
        ShadowActivity shadow = shadowOf(eula);
        assertEquals(EULA.DIALOG_TERMS, eula.dialogState);
        // getClass() throws if no dialog was created, which proves that the terms dialog exists.
        shadow.getDialogById(EULA.DIALOG_TERMS).getClass();
        // Accepting shows dialog 6 and resets dialogState to 0, and declining then shows dialog 2.
        new EulaAcceptListener(eula).onClick(null, DialogInterface.BUTTON_POSITIVE);
        assertEquals(Integer.valueOf(6), shadow.getLastShownDialogId());
        assertEquals(0, eula.dialogState);
        new EulaDeclineListener(eula).onClick(null, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(Integer.valueOf(2), shadow.getLastShownDialogId());
    }

    @Test
    public void newGroupRowStartsNewGroupAndClosesThePicker() {
        ContactPicker picker = Robolectric.buildActivity(ContactPicker.class).setup().get();
        ContactPickerFragment fragment = (ContactPickerFragment) picker.getFragmentManager().findFragmentByTag("picker");
        // With returnsResult set, the new-group row starts NewGroup with entry_point 3, moves the
        // fragment to step 2, and finishes the picker.
        fragment.returnsResult = true;
        picker.findViewById(R.id.contact_picker_new_group).performClick();
        Intent started = shadowOf(picker).getNextStartedActivity();
        assertEquals(NewGroup.class.getName(), started.getComponent().getClassName());
        assertEquals(3, started.getIntExtra("entry_point", 0));
        assertEquals(2, fragment.step);
        assertTrue(picker.isFinishing());
    }

    @Test
    public void notifyContactsSwitchAsksPermissionThenShowsOptions() {
        ChangeNumberNotifyContacts screen = Robolectric.buildActivity(ChangeNumberNotifyContacts.class).setup().get();
        // Without READ_CONTACTS, checking the switch starts a permission request with code 150 and
        // does not load contacts.
        screen.notifySwitch.setChecked(true);
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(RequestPermissionActivity.class.getName(), request.intent.getComponent().getClassName());
        assertEquals(150, request.requestCode);
        assertFalse(screen.contactsLoaded);

        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        // Once the permission is granted, turning the switch off and on again loads contacts and
        // shows the options without another request.
        screen.notifySwitch.setChecked(false);
        screen.notifyOption = 2;
        screen.notifySwitch.setChecked(true);
        assertTrue(screen.contactsLoaded);
        assertEquals(View.VISIBLE, screen.optionsView.getVisibility());
        assertNull(shadowOf(screen).getNextStartedActivityForResult());

        screen.selectedContacts.add(LabelsAndCachesTest.ANN);
        // Unchecking the switch resets notifyOption to 0, hides the options, and empties the
        // selected contacts.
        screen.notifySwitch.setChecked(false);
        assertEquals(0, screen.notifyOption);
        assertEquals(View.GONE, screen.optionsView.getVisibility());
        assertTrue(screen.selectedContacts.isEmpty());
    }

    @Test
    public void brightnessIsRaisedUnlessPowerSaving() {
        Window window = Robolectric.buildActivity(Activity.class).setup().get().getWindow();
        window.getAttributes().screenBrightness = 0.3f;
        PowerManager power = (PowerManager) app.getSystemService(Context.POWER_SERVICE);
        // In power-save mode the current brightness of 0.3 is saved and left unchanged.
        shadowOf(power).setIsPowerSaveMode(true);
        ScreenBrightnessHelper helper = new ScreenBrightnessHelper();
        helper.applyBrightness(SystemServices.getInstance(), window);
        assertEquals(0.3f, helper.savedBrightness, 0f);
        assertEquals(0.3f, window.getAttributes().screenBrightness, 0f);
        shadowOf(power).setIsPowerSaveMode(false);
        // Outside power-save mode the brightness is raised to 1.0 and the keep-screen-on flag is
        // set.
        helper.applyBrightness(SystemServices.getInstance(), window);
        assertEquals(1.0f, window.getAttributes().screenBrightness, 0f);
        assertTrue((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
    }
}
