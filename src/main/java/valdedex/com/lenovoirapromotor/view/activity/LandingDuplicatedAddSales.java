/*
 * Shows the details of a sale passed in the starting Intent: product name, promoter name, creation
 * date and serial number, plus a header from "sn_type". The creation date is reformatted by
 * DateHelper.changeFormatToBahasa. The Intent must carry a Data under "data_key", and any of its
 * fields that is null is shown as "-". The back button closes the screen.
 */
package valdedex.com.lenovoirapromotor.view.activity;

import valdedex.com.lenovoirapromotor.R;
import valdedex.com.lenovoirapromotor.model.response.Data;
import valdedex.com.lenovoirapromotor.util.DateHelper;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

public class LandingDuplicatedAddSales extends BaseActivity {
    @BindView(R.id.text_SN)
    TextView textSN;
    @BindView(R.id.text_header)
    TextView txt_header;
    @BindView(R.id.text_tipe_product)
    TextView tipeProduk;
    @BindView(R.id.text_toko)
    TextView textToko;
    @BindView(R.id.text_tanggal)
    TextView textTanggal;
    private Data dataSendSales;
    private String serialNumber;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // "data_key" must hold a Data here, while LandingInvalidAddSalesActivity reads the same
        // key as a String.
        dataSendSales = (Data) intent.getSerializableExtra("data_key");
        serialNumber = intent.getStringExtra("serial_landing_key");

        if (dataSendSales.getProductName() != null) {
            tipeProduk.setText(dataSendSales.getProductName());
        } else {
            tipeProduk.setText("-");
        }

        if (dataSendSales.getPromoterName() != null) {
            textToko.setText(dataSendSales.getPromoterName());
        } else {
            textToko.setText("-");
        }

        if (dataSendSales.getCreatedAt() != null) {
            textTanggal.setText(DateHelper.changeFormatToBahasa(dataSendSales.getCreatedAt()));
        } else {
            textTanggal.setText("-");
        }
        textSN.setText(serialNumber);
        // A missing "sn_type" extra passes null, which a TextView shows as empty text.
        txt_header.setText(intent.getStringExtra("sn_type"));
    }

    @Override
    public int getLayout() {
        return R.layout.page_activity_landing_after_failed_send_sales;
    }

    @OnClick(R.id.button_back)
    void buttonBack() {
        finish();
    }
}
