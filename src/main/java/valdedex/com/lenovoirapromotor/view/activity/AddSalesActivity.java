/*
 * Tapping the image opens a picker dialog. Its choice comes back as a MessagesEvent over EventBus,
 * and the camera or gallery bitmap is kept as base64 JPEG. Send checks the serial number and the
 * photo, then three presenter steps run in order: upload the image, checkSerialNumberNew with the
 * returned path kept, and through continueAddSales, uploadSales with the stored promoter code and
 * a last known location. The serialNumber, imageName and smb fields carry state between these
 * callbacks. Each outcome writes to text_message or launches a landing activity.
 */
package valdedex.com.lenovoirapromotor.view.activity;

import valdedex.com.lenovoirapromotor.R;
import valdedex.com.lenovoirapromotor.implementation.AddSalesImpl;
import valdedex.com.lenovoirapromotor.model.response.Data;
import valdedex.com.lenovoirapromotor.presenter.AddSalesPresenter;
import valdedex.com.lenovoirapromotor.util.MessagesEvent;
import valdedex.com.lenovoirapromotor.view.dialogs.ImageChooserPickerDialogFragment;
import valdedex.com.lenovoirapromotor.view.mvpView.AddSalesView;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.pixplicity.easyprefs.library.Prefs;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Records a sale (consumer, or SMB with the "smb" extra): upload the photo, check the serial
 * number, then send the sale. Each outcome opens a landing screen or shows a message.
 */
public class AddSalesActivity extends BaseActivity implements AddSalesView {
    /**
     * Request codes that tell camera results from gallery results in onActivityResult.
     */
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_GALLERY = 2;
    /**
     * Either permission is enough; locationGranted accepts fine or coarse.
     */
    private static final String[] LOCATION_PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    @BindView(R.id.form_serial_number)
    EditText formSerialNumber;
    @BindView(R.id.image_serial_number)
    ImageView imageSerialNumber;
    @BindView(R.id.text_message)
    TextView textMessage;
    AddSalesPresenter presenter;
    MaterialDialog mProgressDialog;
    /**
     * Read from the "smb" extra and passed to every presenter call. It also picks the message and
     * landing texts.
     */
    private boolean smb;
    /**
     * Null until a photo has been read, and send refuses to continue while it is null.
     */
    private String imageBase64;
    /**
     * Path returned by the image upload, later sent with the sale.
     */
    private String imageName;
    /**
     * Captured when send is pressed, so later callbacks use that text even if the field is edited
     * while requests run.
     */
    private String serialNumber;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new AddSalesImpl(this);
        // A missing extra means a consumer sale.
        smb = getIntent().getBooleanExtra("smb", false);
        if (!locationGranted()) {
            // The result is not handled here. continueAddSales checks the permission again when it
            // runs and falls back to 0,0 if it is denied.
            ActivityCompat.requestPermissions(this, LOCATION_PERMISSIONS, 3);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.page_activity_add_sales;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only while started, so picker events reach a visible screen. Unregistering in
        // onStop avoids registering twice, which EventBus rejects, on the next onStart.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @OnClick(R.id.image_serial_number)
    void pickImage() {
        new ImageChooserPickerDialogFragment().show(getSupportFragmentManager(), "dialog_image_picker");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessagesEvent event) {
        if ("toCamera".equals(event.getMessage())) {
            // Without EXTRA_OUTPUT the camera returns only a small thumbnail bitmap in the "data"
            // extra, which is what onActivityResult reads.
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
        } else if ("toGallery".equals(event.getMessage())) {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_GALLERY);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or an empty result returns early and keeps any earlier photo.
        if (resultCode != RESULT_OK || data == null) return;
        Bitmap bitmap = null;
        if (requestCode == REQUEST_CAMERA) {
            bitmap = (Bitmap) data.getExtras().get("data");
        } else if (requestCode == REQUEST_GALLERY) {
            // try-with-resources closes the stream. A stream that cannot be decoded leaves bitmap
            // null, which is handled below.
            try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Also covers any request code other than camera or gallery.
        if (bitmap == null) {
            showMessage("Foto gagal dibaca");
            return;
        }
        imageSerialNumber.setImageBitmap(bitmap);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Compressed to JPEG at quality 80 and then base64-encoded without line breaks, the form
        // uploadSerialNumberImage receives.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        imageBase64 = Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    @OnClick(R.id.button_send)
    void send() {
        // Trimmed before the empty check, so spaces alone count as missing.
        serialNumber = formSerialNumber.getText().toString().trim();
        if (serialNumber.length() == 0) {
            showMessage("Serial number belum terisi");
        } else if (imageBase64 == null) {
            showMessage("Foto serial number belum diambil");
        } else {
            // Clears any earlier message before the requests start.
            showMessage("");
            // The file name is the current time in milliseconds plus ".jpg", so each send uses a
            // different name.
            presenter.uploadSerialNumberImage(System.currentTimeMillis() + ".jpg", imageBase64);
        }
    }

    @OnClick(R.id.button_back)
    void back() {
        finish();
    }

    @Override
    public void onSuccessUploadSerialNumberImage(String imagePath) {
        // Stored for continueAddSales, which sends it with the sale. The serial check comes next.
        imageName = imagePath;
        presenter.checkSerialNumberNew(serialNumber, smb);
    }

    @Override
    public void continueAddSales() {
        // The defaults sent when permission is missing or no provider has a cached fix.
        String longitude = "0";
        String latitude = "0";
        if (locationGranted()) {
            LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
            // Only enabled providers are tried, and the first one with a cached fix is used; the
            // code never waits for a new fix.
            for (String provider : locationManager.getProviders(true)) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null) {
                    longitude = String.valueOf(location.getLongitude());
                    latitude = String.valueOf(location.getLatitude());
                    break;
                }
            }
        }
        // promotor_code comes from Prefs and is null if it was never stored.
        presenter.uploadSales(Prefs.getString("promotor_code", null), imageName, serialNumber, longitude, latitude, smb);
    }

    private boolean locationGranted() {
        // Coarse permission alone counts as granted.
        return ContextCompat.checkSelfPermission(this, LOCATION_PERMISSIONS[0]) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, LOCATION_PERMISSIONS[1]) == PackageManager.PERMISSION_GRANTED;
    }

    // checkSerialNumberFirst's outcomes; this screen itself checks with checkSerialNumberNew.
    @Override
    public void onSuccessCheckSerialNumber(boolean isReadOnly) {
        presenter.checkSerialNumberNew(serialNumber, smb);
    }

    @Override
    public void onFailureCheckSerialNumber() {
        showMessage("Serial number tidak terdaftar");
    }

    @Override
    public void showSNWrong() {
        // The only failure callback here that closes the progress dialog itself.
        dismissProgress();
        showMessage("Serial number tidak sesuai dengan jenis penjualan");
    }

    @Override
    public void onSuccessSendSales(Data data, String serialNumber) {
        showMessage("Penjualan " + serialNumber + " berhasil dikirim");
    }

    @Override
    public void onPendingSendSales() {
        showMessage("Penjualan tercatat dan menunggu verifikasi");
    }

    @Override
    public void onFailureSendSalesNotConsume() {
        // The wording follows the sale type: "SMB" when smb is set, otherwise "consumer".
        showMessage("Serial number ini bukan produk " + (smb ? "SMB" : "consumer"));
    }

    @Override
    public void onOffsetSendSales() {
        showMessage("Penjualan tercatat sebagai offset");
    }

    @Override
    public void onFailureSendSales(String message) {
        // A null message from the presenter falls back to a generic text.
        showMessage(message != null ? message : "Penjualan gagal dikirim");
    }

    @Override
    public void onFailureUploadSerialNumberImage() {
        showMessage("Data gagal dikirim, silakan coba lagi");
    }

    @Override
    public void onDuplicateSendSales(Data data, String serialNumber) {
        Intent intent = new Intent(this, LandingDuplicatedAddSales.class);
        // putExtra compiles only because Data is Serializable or Parcelable; the landing screen
        // reads it under data_key.
        intent.putExtra("data_key", data);
        intent.putExtra("serial_landing_key", serialNumber);
        // The landing title differs for SMB serial numbers.
        intent.putExtra("sn_type", smb ? "Serial Number SMB Sudah Terdaftar" : "Serial Number Sudah Terdaftar");
        startActivity(intent);
    }

    @Override
    public void onExpiredSendSales(Data data, String serialNumber) {
        Intent intent = new Intent(this, LandingExpiredAddSalesActivity.class);
        intent.putExtra("data_key", data);
        intent.putExtra("serial_landing_key", serialNumber);
        startActivity(intent);
    }

    @Override
    public void onInvalidSendSales() {
        Intent intent = new Intent(this, LandingInvalidAddSalesActivity.class);
        // Passes message text, not Data, under the same data_key the other landing screens use.
        intent.putExtra("data_key", "Serial number " + serialNumber + " tidak valid");
        startActivity(intent);
    }

    @Override
    public void showProgress() {
        // Built once and reused, and it cannot be cancelled while requests run.
        if (mProgressDialog == null)
            mProgressDialog = new MaterialDialog.Builder(this)
                    .content("Tunggu sebentar")
                    .cancelable(false)
                    .progress(true, 0)
                    .build();

        if (!mProgressDialog.isShowing())
            mProgressDialog.show();
    }

    @Override
    public void dismissProgress() {
        // The null check covers a dismiss that arrives before any showProgress.
        if (mProgressDialog != null && mProgressDialog.isShowing())
            mProgressDialog.dismiss();
    }

    // The presenter's store-code autocomplete does nothing.
    @Override
    public void showProgressAutoComplete() {
    }

    @Override
    public void dismissProgressAutoComplete() {
    }

    private void showMessage(String message) {
        // Messages go to text_message, not a Snackbar, so each one replaces the last and stays
        // until changed; the empty string clears it.
        textMessage.setText(message);
    }
}
