/*
 * Connects a sales row holder to its views. The constructor finds each of the seven views by id
 * inside the row and stores it in the matching holder field. unbind releases them again and may be
 * called only once per binding.
 */
package valdedex.com.lenovoirapromotor.view.adapter;

import valdedex.com.lenovoirapromotor.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class UserSalesListAdapter$UserSalesItemViewHolder_ViewBinding implements Unbinder {
  private UserSalesListAdapter.UserSalesItemViewHolder target;

  public UserSalesListAdapter$UserSalesItemViewHolder_ViewBinding(UserSalesListAdapter.UserSalesItemViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row or the view has a different
    // type, and names the field in the message.
    target.imageSn = Utils.findRequiredViewAsType(source, R.id.image_sn, "field 'imageSn'", ImageView.class);
    target.textSn = Utils.findRequiredViewAsType(source, R.id.text_sn, "field 'textSn'", TextView.class);
    target.textFamily = Utils.findRequiredViewAsType(source, R.id.text_family, "field 'textFamily'", TextView.class);
    target.textType = Utils.findRequiredViewAsType(source, R.id.text_type, "field 'textType'", TextView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.textDate = Utils.findRequiredViewAsType(source, R.id.text_date, "field 'textDate'", TextView.class);
    target.textStatus = Utils.findRequiredViewAsType(source, R.id.text_status, "field 'textStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    UserSalesListAdapter.UserSalesItemViewHolder target = this.target;
    // A second unbind hits this check, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes any repeated unbind fail fast.
    this.target = null;

    // Nulling each field drops the holder's references to the row views.
    target.imageSn = null;
    target.textSn = null;
    target.textFamily = null;
    target.textType = null;
    target.textTitle = null;
    target.textDate = null;
    target.textStatus = null;
  }
}
