package valdedex.com.lenovoirapromotor.fcm;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import valdedex.com.lenovoirapromotor.AppTestBase;
import valdedex.com.lenovoirapromotor.R;
import valdedex.com.lenovoirapromotor.view.activity.ArticleDetailActivity;
import valdedex.com.lenovoirapromotor.view.activity.NotificationActivity;
import valdedex.com.lenovoirapromotor.view.activity.SplashScreenActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MyFirebaseMessagingServiceTest extends AppTestBase {

    private static MyFirebaseMessagingService service() {
        return Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
    }

    private static Notification receive(String type) {
        return receive(type, "2");
    }

    private static Notification receive(String type, String id) {
        Bundle data = new Bundle();
        data.putString("title", "Artikel baru");
        data.putString("type", type);
        data.putString("subtitle", "Tips layar 165 Hz");
        data.putString("id", id);
        service().onMessageReceived(new RemoteMessage(data));
        // Reads the notification posted with id 0, so a later message read here replaces the one
        // read before it.
        return shadowOf((NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0);
    }

    private static Intent tap(Notification notification) {
        // The shadow keeps the intent the PendingIntent would launch, which is what a tap on the
        // notification opens.
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void articleMessageNotificationOpensTheArticle() {
        Notification notification = receive("article");
        assertEquals("Tips layar 165 Hz", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent open = tap(notification);
        assertEquals(ArticleDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("2", open.getStringExtra("id_article"));

        // The second message is read from the same id 0, so its tap must carry the new id "3" and
        // not the "2" from before.
        assertEquals("3", tap(receive("article", "3")).getStringExtra("id_article"));
    }

    @Test
    public void otherTypesOpenNotificationsOrSplash() {
        assertEquals(NotificationActivity.class.getName(), tap(receive("notification")).getComponent().getClassName());
        assertEquals(SplashScreenActivity.class.getName(), tap(receive("promo")).getComponent().getClassName());
    }

    @Test
    public void newTokenIsStoredAndSentAtNextLogin() throws Exception {
        service().onNewToken("tok");
        assertEquals("tok", Prefs.getString("firebase_token", null));

        logIn(CONSUMER, CONSUMER_PASSWORD);
        HttpURLConnection promoter = (HttpURLConnection) new URL(context().getString(R.string.base_url) + "lenovo/_table/promoter").openConnection();
        promoter.setRequestProperty("X-DreamFactory-Session-Token", Prefs.getString("session_token", null));
        String row = new String(promoter.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // The row text is the failure message, so a mismatch shows what was actually stored.
        assertTrue(row, row.contains("\"fcm_token\":\"tok\""));
    }
}
