/*
 * Saves each new FCM registration token under the "firebase_token" preference key, where
 * AddEmailImpl.relogin reads it back and sends it with the login request; only a fixed text is
 * logged, never the token.
 */
package valdedex.com.lenovoirapromotor.fcm;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.pixplicity.easyprefs.library.Prefs;

public class MyFirebaseInstanceIdService  extends FirebaseMessagingService {
  private static final String TAG = "MyFirebaseIIDService";

    @Override
    public void onNewToken(String s) {
        sendRegistrationToServer(s);
    }

    // Stores the token locally; it is sent to the server elsewhere.
    private void sendRegistrationToServer(String token) {
        Prefs.putString("firebase_token",token);

        Log.e("fcm_token", "token updated");

    }
}
