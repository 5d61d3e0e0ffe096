/*
 * Exercises the text status composer's picker buttons under Robolectric. pick clicks a colour
 * button, takes the newest alert dialog and sets its red, green and blue seek bars; press clicks
 * one dialog button and drains the main looper so posted work finishes before the assertions. The
 * fancy and emoticon test instead clicks list items and reads the entry's text, and the last test
 * shows that the same layout inflated outside the composer leaves the picker with no click
 * listener.
 */
package id.nusantara.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.SeekBar;

import com.zentelio.R;
import com.zentelio.TextStatusComposerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The text status composer's buttons: colour pickers for background and text, fancy letters, emoticons. */
@RunWith(RobolectricTestRunner.class)
public class StatusButtonTest {

    /**
     * Each channel takes a progress of 0 to 255; for example 255, 0, 0 becomes opaque 0xffff0000
     * once accepted.
     */
    static AlertDialog pick(TextStatusComposerActivity composer, int button, int red, int green, int blue) {
        composer.findViewById(button).performClick();
        // The latest dialog is the one the click just above opened, so button must be one that
        // shows a dialog.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((SeekBar) dialog.findViewById(R.id.ambilwarna_red)).setProgress(red);
        ((SeekBar) dialog.findViewById(R.id.ambilwarna_green)).setProgress(green);
        ((SeekBar) dialog.findViewById(R.id.ambilwarna_blue)).setProgress(blue);
        return dialog;
    }

    static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idling the main looper runs callbacks posted by the click before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void colourPickersSetTheBackgroundAndTheTextColour() {
        TextStatusComposerActivity composer = Robolectric.setupActivity(TextStatusComposerActivity.class);
        // Cancelling discards the chosen red, so the background keeps its starting value
        // 0xff8e24aa.
        press(pick(composer, R.id.mCustomPicker, 255, 0, 0), AlertDialog.BUTTON_NEGATIVE);
        assertEquals(0xff8e24aa, composer.backgroundColor);

        press(pick(composer, R.id.mCustomPicker, 255, 0, 0), AlertDialog.BUTTON_POSITIVE);
        assertEquals(0xffff0000, composer.backgroundColor);
        // Accepting also paints the window's decor view, whose background must be a ColorDrawable
        // for this cast to hold.
        assertEquals(0xffff0000, ((ColorDrawable) composer.getWindow().getDecorView().getBackground()).getColor());

        press(pick(composer, R.id.mTextPicker, 0, 0, 255), AlertDialog.BUTTON_POSITIVE);
        // The text picker sets the composer's textColor and the entry's text colour alike.
        assertEquals(0xff0000ff, composer.textColor);
        assertEquals(0xff0000ff, ((EditText) composer.findViewById(R.id.entry)).getCurrentTextColor());
    }

    @Test
    public void fancyAndEmoticonButtonsChangeTheStatusText() {
        TextStatusComposerActivity composer = Robolectric.setupActivity(TextStatusComposerActivity.class);
        EditText entry = composer.findViewById(R.id.entry);
        entry.setText("Hi 5!");
        composer.findViewById(R.id.mFancyPicker).performClick();
        // Position 4 picks the fifth style; the expected text shows it turns letters and digits
        // into full-width forms and leaves the space and '!' as they are.
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 4, 4);
        assertEquals("Ｈｉ ５!", entry.getText().toString());

        // With the cursor at 2, after the two converted letters, the chosen emoticon is inserted
        // there instead of being appended.
        entry.setSelection(2);
        composer.findViewById(R.id.mEmotPicker).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 4, 4);
        assertEquals("Ｈｉಠ_ಠ ５!", entry.getText().toString());
    }

    @Test
    public void buttonsOutsideTheComposerDoNothing() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        // Inflated into a plain Activity, the picker button carries no listener, so its click
        // wiring depends on the composer activity hosting it.
        assertFalse(LayoutInflater.from(activity).inflate(R.layout.text_status_composer, null)
                .findViewById(R.id.mCustomPicker).hasOnClickListeners());
    }
}
