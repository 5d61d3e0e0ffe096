/*
 * Wraps a private SharedPreferences file named smart_cleaner. The setters write with apply, which
 * returns before the write reaches disk, and isPurchased reads false until setPurchased(true) has
 * been stored.
 */
package com.smart.whatsappcleaner;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The cleaner's stored flags: whether feedback was sent and whether "remove ads" was bought.
 */
public class AppPreferences {
    private final SharedPreferences preferences;

    AppPreferences(Context context) {
        preferences = context.getSharedPreferences("smart_cleaner", Context.MODE_PRIVATE);
    }

    public void setFeedbackSent(boolean sent) {
        preferences.edit().putBoolean("feedback_sent", sent).apply();
    }

    public boolean isPurchased() {
        return preferences.getBoolean("purchased", false);
    }

    public void setPurchased(boolean purchased) {
        preferences.edit().putBoolean("purchased", purchased).apply();
    }
}
