/*
 * Checks that the encrypter screen stores its checkbox as the preference save2, asks for documents
 * with ACTION_OPEN_DOCUMENT on decrypt, and then starts select with the key, the setting and each
 * picked document URI.
 */
package com.david.Wencrypter_photo_ISWA;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.widget.CheckBox;
import android.widget.EditText;
import com.zentelio.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The encrypter's screen: the key, the delete setting and the picked documents go to select. */
@RunWith(RobolectricTestRunner.class)
public class MyActivityTest {
    @Test
    public void decryptHandsThePickedDocumentsAndTheKeyToSelect() {
        MyActivity screen = Robolectric.setupActivity(MyActivity.class);
        ((EditText) screen.findViewById(R.id.key)).setText("999");
        ((CheckBox) screen.findViewById(R.id.save2)).setChecked(true);
        // Checking the box writes save2 at once, as the int 1 in the default preferences.
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(screen).getInt("save2", 0));

        screen.findViewById(R.id.decrypt).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
        // Two URIs arrive as ClipData, the way a multi-select picker returns them, and select must
        // receive both in the same order.
        ClipData picked = ClipData.newRawUri(null, Uri.parse("content://docs/document/a"));
        picked.addItem(new ClipData.Item(Uri.parse("content://docs/document/b")));
        Intent result = new Intent();
        result.setClipData(picked);
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, result);

        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(select.class.getName(), started.getComponent().getClassName());
        // Extra 999 holds the key text, extra 888 holds the save2 value and extra open holds the
        // URI strings.
        assertEquals("999", started.getStringExtra("999"));
        assertEquals(1, started.getIntExtra("888", 0));
        assertArrayEquals(new String[] {"content://docs/document/a", "content://docs/document/b"}, started.getStringArrayExtra("open"));
    }
}
