/*
 * Connects ProfileActivity's annotated fields and click handlers to views found under a root view,
 * and undoes that on unbind. The one-argument constructor uses the activity window's decor view as
 * the root. Each required lookup throws if the id is missing or the view has the wrong type, and
 * the message names the field or method involved. Click handlers use a debouncing listener that
 * forwards to the matching activity method. The clickable views are kept in private fields so that
 * unbind can detach their listeners.
 */
package valdedex.com.lenovoirapromotor.view.activity;

import valdedex.com.lenovoirapromotor.R;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ProfileActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private ProfileActivity target;

  /**
   * The clickable views are held only so unbind can clear their listeners. back and edit_area have
   * no activity field, so these are their only references.
   */
  private View viewButtonSimpan;

  private View viewButtonEdit;

  private View viewButtonEditPassword;

  private View viewButtonShowPasswordOldReenter;

  private View viewButtonShowPasswordNew;

  private View viewButtonShowPasswordNewReenter;

  private View viewButtonBack;

  private View viewEditArea;

  /**
   * Uses the activity's whole decor view as the search root.
   */
  public ProfileActivity_ViewBinding(ProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
    this.target = target;

    View view;
    // button_simpan is bound as a plain View, so no cast is needed; the same view gets both the
    // field and the savechange listener.
    view = Utils.findRequiredView(source, R.id.button_simpan, "field 'buttonSimpan' and method 'savechange'");
    target.buttonSimpan = view;
    viewButtonSimpan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.savechange();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_edit, "field 'buttonEdit' and method 'activateEditMode'");
    // castView checks that the view is a TextView before assigning it.
    target.buttonEdit = Utils.castView(view, R.id.button_edit, "field 'buttonEdit'", TextView.class);
    viewButtonEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.activateEditMode();
      }
    });
    // Views without a click handler are found and cast in one step.
    target.formNamaProfile = Utils.findRequiredViewAsType(source, R.id.form_nama_profile, "field 'formNamaProfile'", EditText.class);
    target.formNomorTelepon = Utils.findRequiredViewAsType(source, R.id.form_nomor_handphone, "field 'formNomorTelepon'", EditText.class);
    target.formEmail = Utils.findRequiredViewAsType(source, R.id.form_email, "field 'formEmail'", EditText.class);
    target.formPassword = Utils.findRequiredViewAsType(source, R.id.form_password1, "field 'formPassword'", EditText.class);
    // Bound as a plain View, like areaEditPassword below.
    target.disabledView = Utils.findRequiredView(source, R.id.disabled_view, "field 'disabledView'");
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_bar, "field 'nestedScrollView'", NestedScrollView.class);
    target.textUnit = Utils.findRequiredViewAsType(source, R.id.text_unit, "field 'textUnit'", TextView.class);
    target.textInsentif = Utils.findRequiredViewAsType(source, R.id.text_insentif, "field 'textInsentif'", TextView.class);
    target.textUnit_smb = Utils.findRequiredViewAsType(source, R.id.text_unit_smb, "field 'textUnit_smb'", TextView.class);
    target.textInsentif_smb = Utils.findRequiredViewAsType(source, R.id.text_insentif_smb, "field 'textInsentif_smb'", TextView.class);
    target.areaEditPassword = Utils.findRequiredView(source, R.id.area_edit_password, "field 'areaEditPassword'");
    view = Utils.findRequiredView(source, R.id.button_edit_password, "field 'buttonEditPassword' and method 'openEditPasswordFrom'");
    target.buttonEditPassword = Utils.castView(view, R.id.button_edit_password, "field 'buttonEditPassword'", ImageView.class);
    viewButtonEditPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openEditPasswordFrom();
      }
    });
    target.formPasswordOldReenter = Utils.findRequiredViewAsType(source, R.id.form_passwordoldreenter, "field 'formPasswordOldReenter'", EditText.class);
    target.formPasswordNew = Utils.findRequiredViewAsType(source, R.id.form_passwordnew, "field 'formPasswordNew'", EditText.class);
    target.formPasswordNewReenter = Utils.findRequiredViewAsType(source, R.id.form_passwordnewreenter, "field 'formPasswordNewReenter'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button_showpasswordoldreenter, "field 'buttonShowPasswordOldReenter' and method 'showOldReenterPassword'");
    target.buttonShowPasswordOldReenter = Utils.castView(view, R.id.button_showpasswordoldreenter, "field 'buttonShowPasswordOldReenter'", ImageView.class);
    viewButtonShowPasswordOldReenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showOldReenterPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_showpasswordnew, "field 'buttonShowPasswordNew' and method 'showNewPassword'");
    target.buttonShowPasswordNew = Utils.castView(view, R.id.button_showpasswordnew, "field 'buttonShowPasswordNew'", ImageView.class);
    viewButtonShowPasswordNew = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showNewPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_showpasswordnewreenter, "field 'buttonShowPasswordNewReenter' and method 'showNewReenterPassword'");
    target.buttonShowPasswordNewReenter = Utils.castView(view, R.id.button_showpasswordnewreenter, "field 'buttonShowPasswordNewReenter'", ImageView.class);
    viewButtonShowPasswordNewReenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showNewReenterPassword();
      }
    });
    // No activity field for this view, only a click handler.
    view = Utils.findRequiredView(source, R.id.button_back, "method 'back'");
    viewButtonBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_area, "method 'showNeedBantuanToEdit'");
    viewEditArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showNeedBantuanToEdit();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonSimpan = null;
    target.buttonEdit = null;
    target.formNamaProfile = null;
    target.formNomorTelepon = null;
    target.formEmail = null;
    target.formPassword = null;
    target.disabledView = null;
    target.nestedScrollView = null;
    target.textUnit = null;
    target.textInsentif = null;
    target.textUnit_smb = null;
    target.textInsentif_smb = null;
    target.areaEditPassword = null;
    target.buttonEditPassword = null;
    target.formPasswordOldReenter = null;
    target.formPasswordNew = null;
    target.formPasswordNewReenter = null;
    target.buttonShowPasswordOldReenter = null;
    target.buttonShowPasswordNew = null;
    target.buttonShowPasswordNewReenter = null;

    // Removing each listener drops its inner reference to the activity, not just the field here.
    viewButtonSimpan.setOnClickListener(null);
    viewButtonSimpan = null;
    viewButtonEdit.setOnClickListener(null);
    viewButtonEdit = null;
    viewButtonEditPassword.setOnClickListener(null);
    viewButtonEditPassword = null;
    viewButtonShowPasswordOldReenter.setOnClickListener(null);
    viewButtonShowPasswordOldReenter = null;
    viewButtonShowPasswordNew.setOnClickListener(null);
    viewButtonShowPasswordNew = null;
    viewButtonShowPasswordNewReenter.setOnClickListener(null);
    viewButtonShowPasswordNewReenter = null;
    viewButtonBack.setOnClickListener(null);
    viewButtonBack = null;
    viewEditArea.setOnClickListener(null);
    viewEditArea = null;
  }
}
