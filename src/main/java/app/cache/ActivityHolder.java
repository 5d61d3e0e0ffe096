/*
 * Keeps one Activity in a final field set once at construction.
 */
package app.cache;

import android.app.Activity;

/**
 * Holds one activity.
 */
public class ActivityHolder {
    public final Activity activity;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
    }
}
