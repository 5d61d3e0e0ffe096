/*
 * Dialog button handler that records in preferences that feedback was sent. It then starts a SEND
 * intent filled with a recipient, the subject "improvement" and empty body text.
 */
package com.smart.whatsappcleaner;

import android.content.DialogInterface;
import android.content.Intent;

class FeedbackListener implements DialogInterface.OnClickListener {
    final CleanerActivity activity;

    FeedbackListener(CleanerActivity cleanerActivity) {
        this.activity = cleanerActivity;
    }

    public void onClick(DialogInterface dialog, int i) {
        // The flag is saved before startActivity, so it stays set even if starting the intent
        // fails.
        this.activity.appPreferences.setFeedbackSent(true);
        Intent intent = new Intent("android.intent.action.SEND");
        // The system resolves the intent to activities that handle SEND for this MIME type string.
        intent.setType("plain/text");
        intent.putExtra("android.intent.extra.EMAIL", new String[]{"feedback@cleaner.example"});
        intent.putExtra("android.intent.extra.SUBJECT", "improvement");
        intent.putExtra("android.intent.extra.TEXT", "");
        this.activity.startActivity(intent);
    }
}
