/*
 * Builds one local notification from each FCM data payload: onMessageReceived pulls title, type,
 * subtitle and id out of the data map and passes them to setNotification, which picks the screen a
 * tap opens and posts the result. Every post uses notification id 0, so a newer message replaces
 * the one already shown.
 */
package valdedex.com.lenovoirapromotor.fcm;

import valdedex.com.lenovoirapromotor.R;
import valdedex.com.lenovoirapromotor.view.activity.ArticleDetailActivity;
import valdedex.com.lenovoirapromotor.view.activity.NotificationActivity;
import valdedex.com.lenovoirapromotor.view.activity.SplashScreenActivity;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns each FCM data message into one local notification. The "type" field decides which screen a
 * tap opens. New tokens are stored by the superclass, so this one registered service gets both.
 */
public class MyFirebaseMessagingService extends MyFirebaseInstanceIdService {

    private static final String TAG = "FCM Service";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Extract data from the notification packet
        Log.d(TAG, "From: " + remoteMessage.getFrom());

        Log.d(TAG, "Data: " + remoteMessage.getData());

        // The app name is the fallback title; it is kept when the payload has no "title", since
        // getString then throws JSONException, which is only printed.
        String title = this.getBaseContext().getString(R.string.app_name);
        try {
            Log.e("remotemessage",remoteMessage.toString());
            JSONObject remoteData = new JSONObject(remoteMessage.getData());
            title = remoteData.getString("title");

        }catch (JSONException e){
            e.printStackTrace();
        }

        // These reads return null for absent keys; a null type falls through to the splash screen
        // and a null id is put into the extra as is.
        String type = remoteMessage.getData().get("type");
        String subtitle = remoteMessage.getData().get("subtitle");
        String id = remoteMessage.getData().get("id");

        setNotification(title, type,subtitle, id);


    }

    private void setNotification(String title, String type, String subtitle, String id){

        Intent resultIntent = new Intent();

        // equals is called on the literal so a null type is handled; for example type "article"
        // with id "42" opens ArticleDetailActivity with extra "id_article" = "42".
        if("article".equals(type)) {
            resultIntent = new Intent(this.getBaseContext(), ArticleDetailActivity.class);
            resultIntent.putExtra("id_article", id);
        } else if("notification".equals(type)) {
            resultIntent = new Intent(this.getBaseContext(), NotificationActivity.class);
        } else {
            resultIntent = new Intent(this.getBaseContext(), SplashScreenActivity.class);
        }

        // Request code 0 is shared by every notification; FLAG_IMMUTABLE is required for
        // PendingIntents on recent Android versions, and FLAG_ONE_SHOT lets the intent fire once.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(this.getApplicationContext(), 0, resultIntent,PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder mBuilder =  new NotificationCompat.Builder(this);
        NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();

        // The payload title only reaches the ticker; the visible title is the fixed text
        // "Notification" and the subtitle is the body. Of the two setSound calls, the later
        // default-ringtone URI is the one kept.
        Notification notificationCompat = mBuilder.setTicker(title)
                .setWhen(0)
                .setAutoCancel(true)  //If set to true, cancels the notification on click.
                .setContentTitle("Notification")
                .setContentIntent(resultPendingIntent)
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                .setStyle(inboxStyle)
                .setSmallIcon(R.mipmap.ic_launcher)   //This is a mandatory attribute.
                .setContentText(subtitle)
                .setSound(notificationSound)
                .build();

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        notificationManager.notify(0, notificationCompat);
    }
}
