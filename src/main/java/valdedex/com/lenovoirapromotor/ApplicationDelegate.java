package valdedex.com.lenovoirapromotor;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.pixplicity.easyprefs.library.Prefs;

/**
 * Application class named by the manifest. It sets up Prefs and FirebaseApp before any screen
 * runs, and hands out the application context for presenters' toasts.
 */
public class ApplicationDelegate extends Application {
    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        new Prefs.Builder()
                .setContext(this)
                .setMode(ContextWrapper.MODE_PRIVATE)
                .setPrefsName(getPackageName())
                .setUseDefaultSharedPreference(true)
                .build();
        FirebaseApp.initializeApp(this, new FirebaseOptions.Builder()
                .setApplicationId(getString(R.string.google_app_id))
                .setApiKey(getString(R.string.google_api_key))
                .setGcmSenderId(getString(R.string.gcm_defaultSenderId))
                .setProjectId(getString(R.string.project_id))
                .build());
    }
}
