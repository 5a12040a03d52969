/*
 * Shows a String message passed under "data_key", keeps the layout's own text when that extra is
 * absent, and closes on the back button.
 */
package valdedex.com.lenovoirapromotor.view.activity;

import valdedex.com.lenovoirapromotor.R;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

public class LandingInvalidAddSalesActivity extends BaseActivity {
    @BindView(R.id.text_message)
    TextView messageText;
    /**
     * Overwritten in onCreate by the extra, which may be null.
     */
    String message = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        message = intent.getStringExtra("data_key");
        if(message!=null){
            messageText.setText(message);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.page_activity_landing_after_not_found;
    }

    @OnClick(R.id.button_back)
    void back(){
        finish();
    }
}
