/*
 * Keeps the two delete-source checkboxes in the default shared preferences, lets the user pick
 * documents through the system picker, and forwards the picked URIs to select along with the typed
 * key and the chosen mode. Encrypt and Decrypt differ only in the mode they store, 0 or 1. That
 * value waits in a field until the picker returns, so pick must run before onActivityResult has
 * anything to send.
 */
package com.david.Wencrypter_photo_ISWA;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.zentelio.R;

/**
 * The encrypter's screen: the key, whether to delete the source after encrypting (save1) or
 * decrypting (save2), and Encrypt / Decrypt, which pick documents and hand them to select.
 * The finished notifications lead back here.
 */
public class MyActivity extends Activity {
    /**
     * Holds 0 for encrypt and 1 for decrypt; only this field carries the choice from pick across
     * to onActivityResult.
     */
    private int mode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wencrypter_main);
        bindSetting(R.id.save1, "save1");
        bindSetting(R.id.save2, "save2");
        findViewById(R.id.encrypt).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                pick(0);
            }
        });
        findViewById(R.id.decrypt).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                pick(1);
            }
        });
    }

    private void bindSetting(int id, final String key) {
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        CheckBox box = (CheckBox) findViewById(id);
        // The setting is stored as an int, not a boolean: only a stored 1 checks the box, and a
        // missing key reads as 0, which leaves it unchecked.
        box.setChecked(prefs.getInt(key, 0) == 1);
        box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                prefs.edit().putInt(key, checked ? 1 : 0).apply();
            }
        });
    }

    private void pick(int mode) {
        this.mode = mode;
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        // When several files are chosen the result arrives as ClipData; with one file it may come
        // only through getData, and onActivityResult handles both cases.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker returns here without starting select.
        if (resultCode != RESULT_OK || data == null) return;
        ClipData clip = data.getClipData();
        String[] open;
        if (clip != null) {
            open = new String[clip.getItemCount()];
            for (int i = 0; i != open.length; i++) open[i] = clip.getItemAt(i).getUri().toString();
        } else {
            open = new String[] {data.getData().toString()};
        }
        Intent intent = new Intent(this, select.class);
        // The key is read from the field when the files come back, not when the button was
        // pressed.
        intent.putExtra("999", ((EditText) findViewById(R.id.key)).getText().toString());
        intent.putExtra("888", mode);
        intent.putExtra("open", open);
        startActivity(intent);
    }
}
