/*
 * Checks that the email field is filled, then sends the trimmed email through AddEmailImpl as an
 * EditProfileRequest. When the edit succeeds it asks the presenter to re-login, and only a
 * successful re-login opens HomeActivity and finishes this screen. A failure at either step shows
 * a red Snackbar and leaves the user here to retry. showProgress and dismissProgress are the view
 * hooks around those presenter calls.
 */
package valdedex.com.lenovoirapromotor.view.activity;

import valdedex.com.lenovoirapromotor.R;
import valdedex.com.lenovoirapromotor.implementation.AddEmailImpl;
import valdedex.com.lenovoirapromotor.model.request.EditProfileRequest;
import valdedex.com.lenovoirapromotor.presenter.AddEmailPresenter;
import valdedex.com.lenovoirapromotor.view.mvpView.AddEmailView;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.snackbar.Snackbar;

/**
 * Asks an account without email for one, saves it on the promoter record, logs in again and opens
 * home.
 */
public class AddEmailActivity extends BaseActivity implements AddEmailView {
    @BindView(R.id.form_email)
    EditText formEmail;
    AddEmailPresenter presenter;
    MaterialDialog mProgressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter keeps this activity as its view and reports back through the AddEmailView
        // callbacks.
        presenter = new AddEmailImpl(this);
    }

    @Override
    public int getLayout() {
        return R.layout.page_activity_add_email;
    }

    @OnClick(R.id.button_submit)
    void submit() {
        // Whitespace-only input counts as empty, and the trimmed text is what gets sent.
        if (formEmail.getText().toString().trim().length() != 0) {
            EditProfileRequest request = new EditProfileRequest();
            request.setEmail(formEmail.getText().toString().trim());
            presenter.editUserProfile(request);
        } else {
            showMessage("Email belum terisi");
        }
    }

    @Override
    public void onSuccessEditUser() {
        // The second step of the chain: once the email is saved, log in again with the credentials
        // LoginActivity stored.
        presenter.relogin();
    }

    @Override
    public void onFailureEditUser(String message) {
        showMessage(message);
    }

    @Override
    public void onReloginSuccess() {
        startActivity(new Intent(this, HomeActivity.class));
        // Finished so that back from home does not return to this screen.
        finish();
    }

    @Override
    public void onReloginFailure() {
        showMessage("Gagal masuk kembali, silakan coba lagi");
    }

    @Override
    public void showProgress() {
        // The dialog is built once and reused. cancelable(false) stops the user from dismissing it
        // while a request is running.
        if (mProgressDialog == null)
            mProgressDialog = new MaterialDialog.Builder(this)
                    .content("Tunggu sebentar")
                    .cancelable(false)
                    .progress(true, 0)
                    .build();

        // The isShowing check makes repeated calls harmless when the edit and the re-login run
        // back to back.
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
        // Anchored on the content root. The red background marks every message on this screen as
        // an error.
        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(this, R.color.redLenovo));
        snackbar.show();
    }
}
