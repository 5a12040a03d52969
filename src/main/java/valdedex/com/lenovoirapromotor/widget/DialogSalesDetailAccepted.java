/*
 * Dialog that loads and shows details of an accepted sale for one serial number. onCreateDialog
 * builds a title-less dialog, reads the serial number from the arguments, binds the views, and
 * creates a DialogDetailSalesImpl with this fragment as its view. It then asks that presenter for
 * the accepted detail. When onSuccesGetDetailAccepted is called back, the progress bar is hidden
 * and the detail area is filled in. The other view callbacks have empty bodies.
 */
package valdedex.com.lenovoirapromotor.widget;

import valdedex.com.lenovoirapromotor.R;
import valdedex.com.lenovoirapromotor.implementation.DialogDetailSalesImpl;
import valdedex.com.lenovoirapromotor.model.response.ResourceDetailAccepted;
import valdedex.com.lenovoirapromotor.model.response.ResourceDetailRejected;
import valdedex.com.lenovoirapromotor.presenter.DialogDetailSalesPresenter;
import valdedex.com.lenovoirapromotor.view.mvpView.DialogDetailSalesView;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

public class DialogSalesDetailAccepted extends DialogFragment implements DialogDetailSalesView {
    DialogDetailSalesPresenter presenter;
    OnReasonChoosedListener onReasonChoosedListener;
    TextView textTitle,textSN,textTipeProduk,textInsentif;
    View detailArea;
    ProgressBar progressBar;
    String serialNumber;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_dialog_detail_sales_accepted);
        // The caller must put the serial number under the key "serialnumberdetail"; getArguments
        // returns null when no arguments were set, and this line would then throw.
        serialNumber = getArguments().getString("serialnumberdetail");
        textTitle = (TextView)dialog.findViewById(R.id.text_title);
        textSN = (TextView)dialog.findViewById(R.id.text_SN);
        textInsentif = (TextView)dialog.findViewById(R.id.text_insentif);
        textTipeProduk = (TextView)dialog.findViewById(R.id.text_tipe_product);
        detailArea = dialog.findViewById(R.id.detail_area);
        progressBar = (ProgressBar)dialog.findViewById(R.id.progress_bar);
        // The presenter is created only after every view is bound, because its success callback
        // writes straight into those views.
        presenter = new DialogDetailSalesImpl(this);
        presenter.getDetailAccepted(serialNumber);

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

    }

    @Override
    public void onSuccesGetDetailAccepted(ResourceDetailAccepted data) {
        // The progress bar gives way to the detail area once data has arrived.
        progressBar.setVisibility(View.GONE);
        detailArea.setVisibility(View.VISIBLE);
        textTitle.setText(data.getProductName());
        textTipeProduk.setText(data.getFamilyName());
        // The serial number shown here comes from the dialog arguments, not from the response.
        textSN.setText(serialNumber);
    }

    public interface OnReasonChoosedListener{
        void sendReason(String message);
    }
}
