package app.cache;

import android.app.Activity;
import android.content.res.Configuration;

/**
 * Keeps the configuration (orientation, screen size) of the screen it is attached to.
 */
public class ConfigObserver implements MediaObserver {
    public Activity activity;
    public Configuration configuration;

    public void attach(Activity activity) {
        this.activity = activity;
        // A copy, so later changes to the resources' configuration do not alter the one kept here.
        this.configuration = new Configuration(activity.getResources().getConfiguration());
    }
}
