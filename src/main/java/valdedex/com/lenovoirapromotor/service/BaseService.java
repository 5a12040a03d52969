package valdedex.com.lenovoirapromotor.service;

import valdedex.com.lenovoirapromotor.ApplicationDelegate;
import valdedex.com.lenovoirapromotor.R;

import android.os.Handler;
import android.os.Looper;

import com.pixplicity.easyprefs.library.Prefs;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit instance the service uses. Every request carries the stored session token,
 * when there is one, and callbacks run on the main thread.
 */
public class BaseService {
    protected Retrofit retrofit;

    public BaseService() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    // Read per request, so a login or logout takes effect at once.
                    String token = Prefs.getString("session_token", null);
                    Request request = chain.request();
                    if (token != null) {
                        request = request.newBuilder().header("X-DreamFactory-Session-Token", token).build();
                    }
                    return chain.proceed(request);
                })
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(ApplicationDelegate.getContext().getString(R.string.base_url))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
    }
}
