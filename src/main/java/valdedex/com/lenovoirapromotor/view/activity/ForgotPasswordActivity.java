/*
 * Lets a user request a password reset by username. The reset button checks that the field is not
 * blank and passes its text to the presenter. The presenter reports back through the
 * ForgotPasswordView callbacks: a progress spinner while busy, and onSuccessForgotPassword on
 * success. On success the screen shows a notice and closes once the user acknowledges it. A blank
 * field shows a red snackbar instead of calling the presenter.
 */
package valdedex.com.lenovoirapromotor.view.activity;

import valdedex.com.lenovoirapromotor.R;
import valdedex.com.lenovoirapromotor.implementation.ForgotPasswordImpl;
import valdedex.com.lenovoirapromotor.presenter.ForgotPasswordPresenter;
import valdedex.com.lenovoirapromotor.view.mvpView.ForgotPasswordView;

import android.os.Bundle;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.snackbar.Snackbar;

public class ForgotPasswordActivity extends BaseActivity implements ForgotPasswordView{

    ForgotPasswordPresenter presenter;
    MaterialDialog mProgressDialog;
    @BindView(R.id.form_username)
    EditText formUserName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created after super.onCreate, so the bound form exists before any click can reach
        // requestPassword.
        presenter = new ForgotPasswordImpl(this);
    }

    @Override
    public int getLayout() {
        return R.layout.page_activity_forgot_password;
    }

    @Override
    public void onSuccessForgotPassword() {
        // The dialog cannot be cancelled, so the OK button is the only way out, and pressing it
        // also finishes the activity.
        new MaterialDialog.Builder(this)
                .title("Perhatian")
                .content("Permohonan reset password telah kami kirimkan ke alamat email anda. Silahkan ikuti instruksi di dalamnya, dan kembali login menggunakan aplikasi ini")
                .positiveText("OK")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        finish();
                        dialog.dismiss();
                    }
                })
                .cancelable(false)
                .show();
    }

    @Override
    public void showProgress() {
        // Built once and reused. It is not cancellable, so the user cannot dismiss it while the
        // request runs.
        if(mProgressDialog == null)
            mProgressDialog = new MaterialDialog.Builder(this)
                    .content("Tunggu sebentar")
                    .cancelable(false)
                    .progress(true, 0)
                    .build();

        // Avoids calling show on a dialog that is already visible when progress is reported twice.
        if(!mProgressDialog.isShowing())
            mProgressDialog.show();
    }

    @Override
    public void dismissProgress() {
        if(mProgressDialog != null && mProgressDialog.isShowing())
            mProgressDialog.dismiss();
    }

    @OnClick(R.id.button_reset)
    void requestPassword(){
        // Blank means empty after trimming, so "   " is rejected. The value sent is the untrimmed
        // text, so "  amy " goes out with its spaces.
        if(formUserName.getText().toString().trim().length() != 0){
            presenter.requestPasswordRequest(formUserName.getText().toString());
        } else{
            showFormInvalidate();
        }
    }

    private void showFormInvalidate() {
        // Attached to the content root, so it appears at the bottom of this screen.
        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), "Username belum terisi lengkap", Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(this, R.color.redLenovo));
        snackbar.show();
    }
}
