/*
 * Shows the details of a sale passed in the starting Intent: product name, promoter name, creation
 * date and serial number, with no header text. The Intent must carry a Data under "data_key" and
 * the serial under "serial_landing_key". Any null Data field is shown as "-", and the date is
 * reformatted by DateHelper.changeFormatToBahasa. The back button closes the screen.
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

public class LandingExpiredAddSalesActivity extends BaseActivity {
    @BindView(R.id.text_SN)
    TextView textSN;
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
        // Casting fails unless the "data_key" extra is a Data.
        dataSendSales = (Data) intent.getSerializableExtra("data_key");
        serialNumber = intent.getStringExtra("serial_landing_key");

        if(dataSendSales.getProductName()!=null){
            tipeProduk.setText(dataSendSales.getProductName());
        }else{
            tipeProduk.setText("-");
        }

        if(dataSendSales.getPromoterName()!=null){
            textToko.setText(dataSendSales.getPromoterName());
        }else{
            textToko.setText("-");
        }

        if(dataSendSales.getCreatedAt()!=null){
            textTanggal.setText(DateHelper.changeFormatToBahasa(dataSendSales.getCreatedAt()));
        }else{
            textTanggal.setText("-");
        }
        // A missing serial extra leaves this view empty.
        textSN.setText(serialNumber);
    }

    @Override
    public int getLayout() {
        return R.layout.page_activity_landing_after_expired_sales;
    }

    @OnClick(R.id.button_back)
    void buttonBack(){
        finish();
    }
}
