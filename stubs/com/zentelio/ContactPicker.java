// Stand-in for the host app's contact picker screen: it hosts the picker fragment, which answers the pick.
package com.zentelio;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

public class ContactPicker extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout frame = new FrameLayout(this);
        frame.setId(View.generateViewId());
        setContentView(frame);
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(frame.getId(), new ContactPickerFragment(), "picker").commitNow();
        }
    }
}
