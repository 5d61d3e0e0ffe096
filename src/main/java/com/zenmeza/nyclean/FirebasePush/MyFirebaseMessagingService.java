/*
 * Turns each incoming Firebase Cloud Messaging message that has a notification part into a system
 * notification that opens MainActivity when tapped. onMessageReceived logs the message's data map
 * and skips data-only messages. It passes the notification body to sendNotification, which builds
 * a one-shot tap intent, the default notification sound and auto-cancel, and posts the result
 * under one fixed id.
 */
package com.zenmeza.nyclean.FirebasePush;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.zentelio.R;
import com.zenmeza.nyclean.activity.MainActivity;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "FCM Service";

    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param messageBody FCM message body received.
     */
    private void sendNotification( String messageBody ) {
        Intent intent = new Intent( this, MainActivity.class );
        // CLEAR_TOP finishes any activities above an existing MainActivity in the task instead of
        // stacking them under the new launch.
        intent.addFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP );
        // FLAG_ONE_SHOT lets this pending intent be sent only once.
        PendingIntent pendingIntent = PendingIntent.getActivity( this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT );

        Uri defaultSoundUri = RingtoneManager.getDefaultUri( RingtoneManager.TYPE_NOTIFICATION );
        // The app name is the title and the message body is the text; setAutoCancel removes the
        // notification once it is tapped.
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder( this )
                        .setSmallIcon( R.drawable.active_connections )
                        .setContentTitle(getResources().getString(R.string.app_name))
                        .setContentText( messageBody )
                        .setAutoCancel( true )
                        .setSound( defaultSoundUri )
                        .setContentIntent( pendingIntent );

        NotificationManager notificationManager =
                ( NotificationManager ) getSystemService( Context.NOTIFICATION_SERVICE );

        // The fixed id 0 means each new message replaces the notification already shown instead of
        // adding another.
        notificationManager.notify( 0, notificationBuilder.build() );
    }

    @Override
    public void onMessageReceived( RemoteMessage remoteMessage ) {
        super.onMessageReceived( remoteMessage );
        // getNotification() is null for data-only messages, so those are only logged and not
        // shown as a notification.
        Log.d( TAG, "Notification Message Body: " + remoteMessage.getData() );
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        if ( notification == null ) {
            return;
        }
        // The title is only logged; the notification shown uses the app name as its title.
        Log.d( TAG, "Title: " + notification.getTitle() );
        sendNotification( notification.getBody() );
    }
}
