// Stand-in for the host app's text status composer: the status text on a coloured screen, with the add-on's buttons.
package com.zentelio;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.EditText;

public class TextStatusComposerActivity extends Activity {

    public int backgroundColor = 0xff8e24aa;
    public int textColor = 0xffffffff;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.text_status_composer);
        getWindow().setBackgroundDrawable(new ColorDrawable(backgroundColor));
        ((EditText) findViewById(R.id.entry)).setTextColor(textColor);
    }
}
