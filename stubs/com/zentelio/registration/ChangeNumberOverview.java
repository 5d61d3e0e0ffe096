// Stand-in for the host app's change-number overview screen: three paragraphs, filled by the overview runnable.
package com.zentelio.registration;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;

import com.zentelio.R;

import app.cache.BackgroundPoster;
import app.cache.ChangeNumberOverviewRunnable;
import app.cache.ContactsObserver;

public class ChangeNumberOverview extends Activity {

    public static final ContactsObserver sharedObserver = new ContactsObserver();
    public final ContactsObserver contactsObserver = sharedObserver;
    public final BackgroundPoster uiPoster = BackgroundPoster.getInstance();
    public Resources locale;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        locale = getResources();
        setContentView(R.layout.change_number_overview);
        // Run here; both branches post the paragraphs to the main thread
        new ChangeNumberOverviewRunnable(this).run();
    }
}
