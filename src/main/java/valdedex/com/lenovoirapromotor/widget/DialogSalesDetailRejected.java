/*
 * Dialog that loads and shows details of a rejected sale. onCreateDialog reads the serial number
 * and an "smb" flag from the arguments, then binds the views. It creates a DialogDetailSalesImpl
 * with this fragment as its view and requests the detail with both values. When onSuccessGetDetail
 * is called back, the progress bar is hidden and the product, family, serial number, store and
 * date are shown. The other view callbacks have empty bodies.
 */
package valdedex.com.lenovoirapromotor.widget;

import valdedex.com.lenovoirapromotor.R;
import valdedex.com.lenovoirapromotor.implementation.DialogDetailSalesImpl;
import valdedex.com.lenovoirapromotor.model.response.ResourceDetailAccepted;
import valdedex.com.lenovoirapromotor.model.response.ResourceDetailRejected;
import valdedex.com.lenovoirapromotor.presenter.DialogDetailSalesPresenter;
import valdedex.com.lenovoirapromotor.util.DateHelper;
import valdedex.com.lenovoirapromotor.view.mvpView.DialogDetailSalesView;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

public class DialogSalesDetailRejected extends DialogFragment implements DialogDetailSalesView {
    DialogDetailSalesPresenter presenter;
    OnReasonChoosedListener onReasonChoosedListener;
    TextView textTitle, textSN, textTipeProduk, textToko, textTanggal;
    View detailArea;
    ProgressBar progressBar;
    String serialNumber;
    /**
     * Starts false and is overwritten from the "smb" argument in onCreateDialog before the request
     * is made.
     */
    boolean isSMB = false;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_dialog_detail_sales_rejected);
        // getArguments returns null if the caller set no arguments, and every read below would
        // then throw.
        Bundle bundle = getArguments();
        serialNumber = bundle.getString("serialnumberdetail");
        textTitle = (TextView) dialog.findViewById(R.id.text_title);
        textSN = (TextView) dialog.findViewById(R.id.text_SN);
        textToko = (TextView) dialog.findViewById(R.id.text_toko);
        textTanggal = (TextView) dialog.findViewById(R.id.text_tanggal);
        textTipeProduk = (TextView) dialog.findViewById(R.id.text_tipe_product);
        detailArea = dialog.findViewById(R.id.detail_area);
        progressBar = (ProgressBar) dialog.findViewById(R.id.progress_bar);
        presenter = new DialogDetailSalesImpl(this);
        // The "smb" argument must be present: getString returns null for a missing key, and
        // calling equalsIgnoreCase on null throws. Only the text "true", in any case, sets the
        // flag; for example "TRUE" gives true, while "yes" or "1" give false.
        String smb = bundle.getString("smb");
        isSMB = smb.equalsIgnoreCase("true");
        // The presenter receives the SMB flag together with the serial number; how the flag
        // changes the request is decided there.
        presenter.getDetail(serialNumber, isSMB);

        return dialog;
    }

    public void setOnReasonChoosedListener(OnReasonChoosedListener onReasonChoosedListener) {
        this.onReasonChoosedListener = onReasonChoosedListener;
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void onFailureGetDetail() {

    }

    @Override
    public void onSuccessGetDetail(ResourceDetailRejected data) {
        // The progress bar gives way to the detail area once the rejected-sale data arrives.
        progressBar.setVisibility(View.GONE);
        detailArea.setVisibility(View.VISIBLE);
        textTitle.setText(data.getProductName());
        textTipeProduk.setText(data.getFamilyName());
        // The serial number comes from the arguments, while the other fields come from the
        // response.
        textSN.setText(serialNumber);
        textToko.setText(data.getStoreName());
        // The creation time is not shown raw; DateHelper.changeFormatToBahasa converts it to
        // another display format first.
        textTanggal.setText(DateHelper.changeFormatToBahasa(data.getCreatedAt()));
    }

    @Override
    public void onSuccesGetDetailAccepted(ResourceDetailAccepted data) {

    }

    public interface OnReasonChoosedListener{
        void sendReason(String message);
    }
}
