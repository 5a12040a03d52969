/*
 * Shows the signed-in promoter's profile and sales totals, and lets them change their password
 * through a presenter. onCreate builds the presenter and requests the profile. The presenter
 * answers through the ProfileView callbacks, which fill the fields, show or hide a progress
 * dialog, or show errors. The Edit button reveals the save button and the password toggle.
 * editPasswordState then decides whether saving sends a password change or just closes edit mode
 * and reloads. A successful password change leaves edit mode and triggers a relogin with the new
 * password, after which the profile is fetched again.
 */
package valdedex.com.lenovoirapromotor.view.activity;

import valdedex.com.lenovoirapromotor.R;
import valdedex.com.lenovoirapromotor.implementation.ProfileImpl;
import valdedex.com.lenovoirapromotor.model.request.EditProfileRequest;
import valdedex.com.lenovoirapromotor.model.response.ResourceCitiesList;
import valdedex.com.lenovoirapromotor.model.response.ResourcePromotorProfile;
import valdedex.com.lenovoirapromotor.presenter.ProfilePresenter;
import valdedex.com.lenovoirapromotor.util.ScreenUtil;
import valdedex.com.lenovoirapromotor.view.mvpView.ProfileView;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.material.snackbar.Snackbar;
import com.pixplicity.easyprefs.library.Prefs;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class ProfileActivity extends BaseActivity implements ProfileView{

    /**
     * Visible only in edit mode; showNeedBantuanToEdit also reads its visibility as the "edit mode
     * is on" flag, so it must stay in step with buttonEdit.
     */
    @BindView(R.id.button_simpan)
    View buttonSimpan;
    @BindView(R.id.button_edit)
    TextView buttonEdit;

    @BindView(R.id.form_nama_profile)
    EditText formNamaProfile;
    @BindView(R.id.form_nomor_handphone)
    EditText formNomorTelepon;
    @BindView(R.id.form_email)
    EditText formEmail;
    @BindView(R.id.form_password1)
    EditText formPassword;

    /**
     * Visible outside edit mode and hidden inside it; toggled together with buttonEdit and
     * buttonSimpan.
     */
    @BindView(R.id.disabled_view)
    View disabledView;
    /**
     * Gets an extra bottom margin in edit mode, presumably to leave room for the save button, and
     * loses it again in deactivateFormEditMode.
     */
    @BindView(R.id.nested_bar)
    NestedScrollView nestedScrollView;

    /**
     * Unit count as plain text and incentive as Indonesian rupiah currency, both filled in
     * onSuccessGetUserProfile.
     */
    @BindView(R.id.text_unit) TextView textUnit;
    @BindView(R.id.text_insentif) TextView textInsentif;

    @BindView(R.id.text_unit_smb) TextView textUnit_smb;
    @BindView(R.id.text_insentif_smb) TextView textInsentif_smb;



    /**
     * Shown while editPasswordState is true and hidden otherwise.
     */
    @BindView(R.id.area_edit_password)
    View areaEditPassword;
    @BindView(R.id.button_edit_password)
    ImageView buttonEditPassword;
    @BindView(R.id.form_passwordoldreenter)
    EditText formPasswordOldReenter;
    @BindView(R.id.form_passwordnew)
    EditText formPasswordNew;
    @BindView(R.id.form_passwordnewreenter)
    EditText formPasswordNewReenter;
    @BindView(R.id.button_showpasswordoldreenter)
    ImageView buttonShowPasswordOldReenter;
    @BindView(R.id.button_showpasswordnew)
    ImageView buttonShowPasswordNew;
    @BindView(R.id.button_showpasswordnewreenter)
    ImageView buttonShowPasswordNewReenter;

    /**
     * Created with this activity as its view, so every result comes back through the ProfileView
     * callbacks below.
     */
    ProfilePresenter presenter;
    /**
     * Built lazily on the first showProgress and then reused.
     */
    MaterialDialog mProgressDialog;

    /**
     * True while the password section is open; it picks the path taken by savechange,
     * checkPasswordChange and onSuccessEditUser, and deactivateFormEditMode resets it.
     */
    private boolean editPasswordState = false;
    /**
     * Each flag records whether its password field is currently shown in clear text; only its own
     * toggle flips it.
     */
    private boolean showPasswordOldReenter = false;
    private boolean showPasswordNew = false;
    private boolean showPasswordNewReenter = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        presenter = new ProfileImpl(this);
        // The profile is requested on every creation; the data arrives in onSuccessGetUserProfile.
        presenter.getUserProfile();

    }

    @Override
    public int getLayout() {
        return R.layout.page_activity_promotor_profile;
    }

    @OnClick(R.id.button_edit)
    void activateEditMode(){
        activateFormEditMode();
        buttonEdit.setVisibility(View.GONE);
        disabledView.setVisibility(View.GONE);
        buttonSimpan.setVisibility(View.VISIBLE);
        YoYo.with(Techniques.SlideInUp).duration(500).playOn(buttonSimpan);
        formNamaProfile.requestFocus();
        formNamaProfile.setSelection(formNamaProfile.getText().length());
        // The bottom margin scales 150 px at a 1080 px screen width, using integer arithmetic:
        // width 1080 gives 150, width 720 gives 100, width 1440 gives 200. Multiplying before
        // dividing keeps the truncation to a single step.
        setMargins(nestedScrollView,0,0,0,((ScreenUtil.getScreenWidth()*150)/1080));
    }

    @OnClick(R.id.button_back)
    void back(){
        finish();
    }

    @OnClick(R.id.button_edit_password)
    void openEditPasswordFrom(){
       if(!editPasswordState){
           areaEditPassword.setVisibility(View.VISIBLE);
           YoYo.with(Techniques.FadeIn).duration(500).playOn(areaEditPassword);
           editPasswordState = true;
       }else{
           editPasswordState = false;
           areaEditPassword.setVisibility(View.GONE);
       }
    }

    /**
     * Changes margins only when the view's layout params support them; otherwise it silently does
     * nothing. requestLayout makes the new margin take effect.
     */
    private void setMargins (View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    @OnClick(R.id.button_simpan)
    void savechange(){
        if(checkPasswordChange()){
            Log.e("terekam","woy");

                if(editPasswordState) {

                    EditProfileRequest request = new EditProfileRequest();

                    request.setOldPassword(formPasswordOldReenter.getText().toString());
                    // The new password comes from the re-entry field, which checkPasswordChange
                    // has already proved equal to formPasswordNew.
                    request.setNewPassword(formPasswordNewReenter.getText().toString());
                    presenter.editUserProfile(request);

                }else{
                    deactivateFormEditMode();
                    presenter.getUserProfile();
                }
        }
    }

    // Validates the password fields only while the password section is open
    private boolean checkPasswordChange(){
        if(editPasswordState) {
            // Fails when any of the three fields is blank after trimming, or when the two new
            // values differ. Equality is checked on the untrimmed text, so "pw " and "pw" count as
            // different.
            if (formPasswordOldReenter.getText().toString().trim().length() == 0 ||
                    formPasswordNew.getText().toString().trim().length() == 0 ||
                    formPasswordNewReenter.getText().toString().trim().length() == 0 ||
                    !formPasswordNew.getText().toString().equals(formPasswordNewReenter.getText().toString())) {
                // Picks the message. All three filled but the new ones unequal, e.g. "a", "x1",
                // "x2", gives the mismatch message. Any blank field, e.g. "", "x1", "x2", falls
                // through to the fill-all message.
                if (formPasswordOldReenter.getText().toString().trim().length() != 0 &&
                        formPasswordNew.getText().toString().trim().length() != 0 &&
                        formPasswordNewReenter.getText().toString().trim().length() != 0 &&
                        !formPasswordNew.getText().toString().equals(formPasswordNewReenter.getText().toString())) {
                    showFormInvalidate("Kedua Password baru yang anda inputkan kembali tidak sama.");
                    return false;
                }
                showFormInvalidate("Pastikan field Password yang dibutuhkan terisi.");
                return false;
            }
            return true;
        }
        return true;
    }

    /**
     * A long Snackbar on the content root, used for both local validation errors and server
     * errors.
     */
    private void showFormInvalidate(String msg) {
        Snackbar.make(findViewById(android.R.id.content), msg, Snackbar.LENGTH_LONG).show();
    }

    private void activateFormEditMode(){
        // Only the password toggle is revealed; the name, phone and email fields are not made
        // focusable here.
        buttonEditPassword.setVisibility(View.VISIBLE);
    }

    private void deactivateFormEditMode(){
        // Undoes activateEditMode and also makes the three profile fields unfocusable. It closes
        // the password area and resets its flag, but does not clear password text or the
        // show-password flags.
        formNamaProfile.setFocusable(false);
        formNamaProfile.setFocusableInTouchMode(false);
        formNomorTelepon.setFocusable(false);
        formNomorTelepon.setFocusableInTouchMode(false);
        formEmail.setFocusableInTouchMode(false);
        formEmail.setFocusable(false);
        buttonEditPassword.setVisibility(View.GONE);
        buttonEdit.setVisibility(View.VISIBLE);
        disabledView.setVisibility(View.VISIBLE);
        buttonSimpan.setVisibility(View.GONE);
        setMargins(nestedScrollView,0,0,0,0);
        editPasswordState = false;
        areaEditPassword.setVisibility(View.GONE);
    }

    @Override
    public void showProgress() {
        if(mProgressDialog == null){
            mProgressDialog = new MaterialDialog.Builder(this)
                    .content("Tunggu sebentar")
                    .cancelable(false)
                    .progress(true,0)
                    .build();
        }

        if(!mProgressDialog.isShowing()){
            mProgressDialog.show();
        }
    }

    @Override
    public void dismissProgress() {
        if(mProgressDialog != null && mProgressDialog.isShowing()){
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onSuccessGetUserProfile(ResourcePromotorProfile promotorProfile) {
        formNamaProfile.setText(promotorProfile.getPromoterName());
        formNomorTelepon.setText(promotorProfile.getPhone());
        formEmail.setText(promotorProfile.getEmail());

        // Locale "in"/"ID" is Java's code for Indonesian in Indonesia, giving rupiah formatting
        // for both incentive totals.
        NumberFormat fmt = NumberFormat.getCurrencyInstance(new Locale("in", "ID"));

        textUnit.setText(String.valueOf(promotorProfile.getTotalUnits()));
        textInsentif.setText(fmt.format(promotorProfile.getTotalIncentive()));

        textUnit_smb.setText(String.valueOf(promotorProfile.getSMBTotalUnits()));
        textInsentif_smb.setText(fmt.format(promotorProfile.getSMBTotalIncentive()));

        // The password field shows the profile's default password value.
        formPassword.setText(promotorProfile.getDefaultPassword());
    }

    @Override
    public void onSuccessGetCityList(List<ResourceCitiesList> promotorCityList) {

    }

    @Override
    public void onSuccessEditUser() {
        if(editPasswordState){
            deactivateFormEditMode();
            // Relogs in with the email stored under "promotor_email" (null if absent) and the new
            // password.
            presenter.needRelogin(Prefs.getString("promotor_email",null),formPasswordNewReenter.getText().toString());
        }else{
            deactivateFormEditMode();
            presenter.getUserProfile();
        }
    }

    @Override
    public void onFailureEditUser(String errorMsg) {
        showFormInvalidate(errorMsg);
    }

    @Override
    public void onSuccessRelogin() {
        deactivateFormEditMode();
        presenter.getUserProfile();
    }

    @OnClick(R.id.edit_area)
    void showNeedBantuanToEdit(){
        if(buttonSimpan.getVisibility() == View.VISIBLE) {
            new MaterialDialog.Builder(this)
                    .title("Perhatian")
                    .content("Saat ini anda hanya dapat mengubah password anda. Untuk mengubah informasi lainnya, silahkan hubungi email support kami")
                    .positiveText("Hubungi")
                    .negativeText("OK")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            Intent email = new Intent(Intent.ACTION_SEND);
                            email.setType("plain/text");
                            email.putExtra(Intent.EXTRA_EMAIL, new String[]{"help@support.example"});
                            email.putExtra(Intent.EXTRA_SUBJECT, "Contoso Indonesia - Support Ubah Informasi Profile Promotor");

                            startActivity(Intent.createChooser(email, "Kirim Ajuan Ubah Informasi..."));

                        }
                    })
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            dialog.dismiss();
                        }
                    })
                    .cancelable(true)
                    .show();
        }
    }

    @OnClick(R.id.button_showpasswordoldreenter)
    void showOldReenterPassword(){
        if(!showPasswordOldReenter){
            formPasswordOldReenter.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            showPasswordOldReenter = true;
            buttonShowPasswordOldReenter.setImageResource(R.drawable.ic_hide_password);
        }else{
            formPasswordOldReenter.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            showPasswordOldReenter = false;
            buttonShowPasswordOldReenter.setImageResource(R.drawable.ic_show_password);
        }

        // Puts the cursor back at the end, since changing the input type can move it.
        formPasswordOldReenter.setSelection(formPasswordOldReenter.length());
    }

    @OnClick(R.id.button_showpasswordnew)
    void showNewPassword(){
        if(!showPasswordNew){
            formPasswordNew.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            showPasswordNew = true;
            buttonShowPasswordNew.setImageResource(R.drawable.ic_hide_password);
        }else{
            formPasswordNew.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            showPasswordNew = false;
            buttonShowPasswordNew.setImageResource(R.drawable.ic_show_password);
        }

        formPasswordNew.setSelection(formPasswordNew.length());
    }

    @OnClick(R.id.button_showpasswordnewreenter)
    void showNewReenterPassword(){
        if(!showPasswordNewReenter){
            formPasswordNewReenter.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            showPasswordNewReenter = true;
            buttonShowPasswordNewReenter.setImageResource(R.drawable.ic_hide_password);
        }else{
            formPasswordNewReenter.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            showPasswordNewReenter = false;
            buttonShowPasswordNewReenter.setImageResource(R.drawable.ic_show_password);
        }

        formPasswordNewReenter.setSelection(formPasswordNewReenter.length());
    }
}
