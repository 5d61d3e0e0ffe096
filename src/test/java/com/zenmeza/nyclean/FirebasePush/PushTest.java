/*
 * Starts each messaging service with an intent whose extras carry the message fields, then
 * inspects what the shadow notification manager and the log hold afterwards.
 */
package com.zenmeza.nyclean.FirebasePush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import com.zentelio.R;
import com.zenmeza.nyclean.activity.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The push services: a message with a notification payload posts the notification that opens the home screen. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Test
    public void messageWithNotificationPostsOneThatOpensTheHomeScreen() {
        Context app = RuntimeEnvironment.getApplication();
        // A data-only message posts nothing
        Robolectric.buildService(MyFirebaseMessagingService.class, new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("offer", "1")).create().startCommand(0, 1);
        assertEquals(0, shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).size());
        // Title and body arrive as extras, but the posted notification's title is expected to be
        // app_name, not the title sent.
        Intent push = new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("title", "Hi").putExtra("body", "Clean up now");
        Robolectric.buildService(MyFirebaseMessagingService.class, push).create().startCommand(0, 1);

        // Fetches the notification posted under id 0.
        Notification posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0);
        assertEquals("Clean up now", shadowOf(posted).getContentText());
        assertEquals(app.getString(R.string.app_name), shadowOf(posted).getContentTitle());
        assertTrue((posted.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        // Throws if the small icon's resource id does not resolve.
        app.getDrawable(posted.getSmallIcon().getResId());
        // The content intent must open MainActivity with FLAG_ACTIVITY_CLEAR_TOP set.
        Intent opens = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
        assertTrue((opens.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void tokenRefreshLogsTheToken() {
        // The token is null in this environment; the service logs it under its own tag.
        Robolectric.buildService(FirebaseIDService.class, new Intent()).create().startCommand(0, 1);
        assertEquals("Refreshed token: null", ShadowLog.getLogsForTag("FirebaseIDService").get(0).msg);
    }
}
