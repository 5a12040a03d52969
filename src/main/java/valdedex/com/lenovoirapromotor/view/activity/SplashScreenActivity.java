/*
 * Acts as the launch screen. onCreate hands this view to a SplashScreenImpl presenter and calls
 * getVersion; versionOK and versionNotOK are the view callbacks for that check. versionOK reads
 * any notification type and id from the launching intent. After a one-second delay it opens the
 * walkthrough, the home or email screen, or a notification target, depending on the saved session
 * token. versionNotOK shows an update dialog that either blocks the app or lets the user continue
 * into versionOK.
 */
package valdedex.com.lenovoirapromotor.view.activity;

import valdedex.com.lenovoirapromotor.R;
import valdedex.com.lenovoirapromotor.implementation.SplashScreenImpl;
import valdedex.com.lenovoirapromotor.presenter.SplashScreenPresenter;
import valdedex.com.lenovoirapromotor.view.mvpView.SplashScreenMvpView;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.pixplicity.easyprefs.library.Prefs;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SplashScreenActivity extends BaseActivity implements SplashScreenMvpView {

    /**
     * Delay in milliseconds before each navigation in versionOK.
     */
    private static final long SPLASH_TIME_OUT = 1000;
    private SplashScreenPresenter presenter;
    /**
     * Set only when the launching intent has a "type" extra. Null means a normal launch without a
     * notification.
     */
    private String notifType;
    private String idNotif;

    @Override
    public int getLayout() {
        return R.layout.page_activity_splash;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new SplashScreenImpl(this);
        presenter.getVersion();
    }

    @Override
    public void onBackPressed() {

    }

    /**
     * No progress indicator is shown or hidden while the version check runs.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    public void printHashKey() {
        // Logs the key hash of each signature of the package
        try {
            // Both exceptions below are ignored, so a missing package or digest algorithm simply
            // logs nothing.
            PackageInfo info = getPackageManager().getPackageInfo(
                    "valdedex.com.lenovoira",
                    PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                // A fresh SHA-1 digest per signature, so each log line is the Base64 of exactly
                // one signature's digest.
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.d("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (PackageManager.NameNotFoundException e) {

        } catch (NoSuchAlgorithmException e) {

        }
    }

    /**
     * Routing is checked in this order. With no session token, it goes to WalkthroughActivity
     * whatever the notification. With a token, no type goes to home or email entry, "article" goes
     * to article detail, and any other type goes to notifications. Every branch finishes the
     * splash, so back never returns here.
     */
    @Override
    public void versionOK() {

        Intent data = getIntent();
        // Only the presence of "type" is tested. "id" is read alongside it and may be null if the
        // intent lacks it.
        if (data.hasExtra("type")) {
            notifType = data.getStringExtra("type");
            idNotif = data.getStringExtra("id");
        }
        // With no stored token, the notification extras read above are not used.
        if (Prefs.getString("session_token", null) == null) {

            // The no-argument Handler posts to the calling thread's looper, and the Runnable runs
            // after SPLASH_TIME_OUT.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    Intent i = new Intent(SplashScreenActivity.this, WalkthroughActivity.class);
                    startActivity(i);

                    finish();
                }
            }, SPLASH_TIME_OUT);

        } else {
            if (notifType == null) {
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {

                        // jika sudah verifikasi email
                        if (Prefs.getBoolean("promotor_email_ver", true)) {
                            Intent i = new Intent(SplashScreenActivity.this, HomeActivity.class);
                            startActivity(i);
                        } else {
                            Intent i = new Intent(SplashScreenActivity.this, AddEmailActivity.class);
                            startActivity(i);
                        }
                        finish();
                    }
                }, SPLASH_TIME_OUT);

            } else if (notifType.equalsIgnoreCase("article")) {
                // The "article" type (case ignored) opens ArticleDetailActivity and passes type
                // along, and the id as "id_article", the extra the detail screen reads.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        Intent i = new Intent(SplashScreenActivity.this, ArticleDetailActivity.class);
                        i.putExtra("type", notifType);
                        i.putExtra("id_article", idNotif);
                        startActivity(i);
                        finish();
                    }
                }, SPLASH_TIME_OUT);
            } else {
                // Any other type opens NotificationActivity with the type and id extras.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        Intent i = new Intent(SplashScreenActivity.this, NotificationActivity.class);
                        i.putExtra("type", notifType);
                        i.putExtra("id", idNotif);
                        startActivity(i);
                        finish();
                    }
                }, SPLASH_TIME_OUT);
            }

        }
    }

    @Override
    public void versionNotOK(boolean forceupdate) {
        // A forced update has only "Perbarui" and cannot be cancelled, so the user can only open
        // the store page and the splash never proceeds.
        if (forceupdate) {
            new MaterialDialog.Builder(this)
                    .title("Perhatian")
                    .content("Versi terbaru dari aplikasi ini telah tersedia, mohon untuk mengupdate terlebih dahulu sebelum menggunakan aplikasi ini")
                    .positiveText("Perbarui")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));

                        }
                    }).canceledOnTouchOutside(false)
                    .cancelable(false).show();
        } else {
            new MaterialDialog.Builder(this)
                    .title("Perhatian")
                    .content("Versi terbaru dari aplikasi ini telah tersedia, mohon untuk mengupdate terlebih dahulu sebelum menggunakan aplikasi ini")
                    .positiveText("Perbarui")
                    .negativeText("Nanti")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                        }
                    })

                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            // Choosing "Nanti" continues exactly as if the version were current.
                            versionOK();
                            dialog.dismiss();
                        }
                    }).canceledOnTouchOutside(false)
                    .cancelable(false).show();
        }
    }

}
