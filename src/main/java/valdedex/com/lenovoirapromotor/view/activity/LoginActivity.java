/*
 * Checks that both fields are filled, hands the email and password to LoginImpl, and reacts to its
 * callbacks. On success it saves the credentials to Prefs and picks the next screen from the
 * promotor_email_ver flag, then finishes. Failures show a red Snackbar. One callback has its own
 * message, saying the account is not registered as a store promoter. A toggle switches the
 * password field between hidden and visible.
 */
package valdedex.com.lenovoirapromotor.view.activity;

import valdedex.com.lenovoirapromotor.R;
import valdedex.com.lenovoirapromotor.implementation.LoginImpl;
import valdedex.com.lenovoirapromotor.presenter.LoginPresenter;
import valdedex.com.lenovoirapromotor.view.mvpView.LoginView;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.snackbar.Snackbar;
import com.pixplicity.easyprefs.library.Prefs;

/**
 * Login screen. On success it keeps the credentials the re-logins read, then opens home, or the
 * add-email screen for an account without email.
 */
public class LoginActivity extends BaseActivity implements LoginView {
    @BindView(R.id.form_email)
    EditText formEmail;
    @BindView(R.id.form_password)
    EditText formPassword;
    @BindView(R.id.button_show_password)
    ImageView buttonShowPassword;
    LoginPresenter presenter;
    MaterialDialog mProgressDialog;
    /**
     * Starts false, the hidden state that the first toggle switches away from.
     */
    private boolean passwordShown = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new LoginImpl(this);
    }

    @Override
    public int getLayout() {
        return R.layout.page_activity_login;
    }

    @OnClick(R.id.button_login)
    void doLogin() {
        // Emptiness is judged on trimmed text, but the untrimmed text is sent.
        if (formEmail.getText().toString().trim().length() != 0 && formPassword.getText().toString().trim().length() != 0) {
            presenter.doLogin(formEmail.getText().toString(), formPassword.getText().toString());
        } else {
            showMessage("Email dan Password belum terisi lengkap");
        }
    }

    @OnClick(R.id.button_show_password)
    void showPassword() {
        if (!passwordShown) {
            formPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            buttonShowPassword.setImageResource(R.drawable.ic_hide_password);
        } else {
            formPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            buttonShowPassword.setImageResource(R.drawable.ic_show_password);
        }
        // Flipped after the branch, so the next tap takes the other branch.
        passwordShown = !passwordShown;
        // Changing the input type can reset the cursor, so it is moved back to the end of the
        // text.
        formPassword.setSelection(formPassword.length());
    }

    @OnClick(R.id.button_forgot_password)
    void forgotPassword() {
        startActivity(new Intent(this, ForgotPasswordActivity.class));
    }

    @Override
    public void onLoginSucces() {
        // Read back by AddEmailImpl.relogin and ProfileActivity for the re-logins.
        Prefs.putString("promotor_email", formEmail.getText().toString());
        // The password is stored under this key for the same re-logins.
        Prefs.putString("pasasdeawprom", formPassword.getText().toString());
        // Defaults to true, so a missing flag goes straight to home; only a stored false sends the
        // user to add an email.
        if (Prefs.getBoolean("promotor_email_ver", true)) {
            startActivity(new Intent(this, HomeActivity.class));
        } else {
            startActivity(new Intent(this, AddEmailActivity.class));
        }
        // Finished in both branches, so back from the next screen does not return to login.
        finish();
    }

    @Override
    public void onLoginFailure(String message) {
        showMessage(message);
    }

    @Override
    public void onWrongAccountDmorStore() {
        showMessage("Akun anda tidak terdaftar sebagai promotor toko");
    }

    @Override
    public void showProgress() {
        // Built once and reused, and it cannot be cancelled during the login request.
        if (mProgressDialog == null)
            mProgressDialog = new MaterialDialog.Builder(this)
                    .content("Tunggu sebentar")
                    .cancelable(false)
                    .progress(true, 0)
                    .build();

        if (!mProgressDialog.isShowing())
            mProgressDialog.show();
    }

    @Override
    public void dismissProgress() {
        // The null check covers a dismiss that arrives before any showProgress.
        if (mProgressDialog != null && mProgressDialog.isShowing())
            mProgressDialog.dismiss();
    }

    private void showMessage(String message) {
        // Anchored on the content root with a red background, so every message here reads as an
        // error.
        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(this, R.color.redLenovo));
        snackbar.show();
    }
}
