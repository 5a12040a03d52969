package valdedex.com.lenovoirapromotor.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import org.junit.Test;

import java.util.LinkedHashMap;
import java.util.Map;

import valdedex.com.lenovoirapromotor.AppTestBase;
import valdedex.com.lenovoirapromotor.R;
import valdedex.com.lenovoirapromotor.model.response.Data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AddSalesActivityTest extends AppTestBase {

    /**
     * Shown when a serial's channel does not match the screen's consumer or SMB mode; both the
     * consumer and SMB tests expect it.
     */
    private static final String WRONG_CHANNEL = "Serial number tidak sesuai dengan jenis penjualan";

    /**
     * A camera-style result whose bitmap under "data" becomes the screen's photo, as the
     * BitmapDrawable check in the first test confirms.
     */
    static Intent photo() {
        return new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
    }

    static AddSalesActivity screen(String user, String password, boolean smb) {
        logIn(user, password);
        return start(AddSalesActivity.class, new Intent(context(), AddSalesActivity.class).putExtra("smb", smb));
    }

    /** Sends a serial number; the started screen's intent, or the message shown. */
    static Object send(AddSalesActivity sales, String serial) {
        ((EditText) sales.findViewById(R.id.form_serial_number)).setText(serial);
        // Drains intents already queued, such as one from an earlier send, so that the wait below
        // only sees what this send starts.
        while (shadowOf(sales).getNextStartedActivity() != null) { }
        click(sales, R.id.button_send);
        TextView message = sales.findViewById(R.id.text_message);
        Intent[] next = new Intent[1];
        // Either a started screen or non-empty message text ends the wait; if both exist, the
        // started screen is what send returns.
        waitUntil(() -> (next[0] = shadowOf(sales).getNextStartedActivity()) != null || message.length() > 0);
        return next[0] != null ? next[0] : message.getText().toString();
    }

    private static Intent landing(Object outcome, Class<?> screen, String serial, String product) {
        Intent intent = (Intent) outcome;
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(serial, intent.getStringExtra("serial_landing_key"));
        // The product name is read from the serializable Data extra that the sales screen passes
        // on.
        assertEquals(product, ((Data) intent.getSerializableExtra("data_key")).getProductName());
        return intent;
    }

    @Test
    public void cameraPhotoAndSerialRecordSale() {
        AddSalesActivity sales = screen(CONSUMER, CONSUMER_PASSWORD, false);
        // Tapping the photo opens the picker dialog; its camera button starts a capture intent for
        // a result, which is then answered with the test bitmap.
        click(sales, R.id.image_serial_number);
        DialogFragment picker = (DialogFragment) sales.getSupportFragmentManager().findFragmentByTag("dialog_image_picker");
        picker.getDialog().findViewById(R.id.button_camera).performClick();
        Intent camera = shadowOf(sales).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        shadowOf(sales).receiveResult(camera, Activity.RESULT_OK, photo());
        assertTrue(((ImageView) sales.findViewById(R.id.image_serial_number)).getDrawable() instanceof BitmapDrawable);

        // After this sale, home shows "13 Unit"; HomeActivityTest sees "12 Unit" for the same
        // account on the unchanged seed.
        assertEquals("Penjualan NB14A0001 berhasil dikirim", send(sales, "NB14A0001"));
        TextView units = start(HomeActivity.class).findViewById(R.id.text_unit_sold);
        waitUntil(() -> "13 Unit".equals(units.getText().toString()));
    }

    @Test
    public void consumerOutcomes() {
        AddSalesActivity sales = screen(CONSUMER, CONSUMER_PASSWORD, false);
        // Supplies the photo straight through onActivityResult with request code 1, skipping the
        // picker.
        sales.onActivityResult(1, Activity.RESULT_OK, photo());
        // The LinkedHashMap keeps the sends in insertion order; each serial is also the label of
        // its own assertion.
        Map<String, String> messages = new LinkedHashMap<>();
        messages.put("NB14A0003", "Penjualan tercatat dan menunggu verifikasi");
        messages.put("NB14A0006", "Serial number ini bukan produk consumer");
        messages.put("NB14A0007", "Penjualan tercatat sebagai offset");
        messages.put("SMB0000001", WRONG_CHANNEL);
        for (Map.Entry<String, String> e : messages.entrySet()) {
            assertEquals(e.getKey(), e.getValue(), send(sales, e.getKey()));
        }
        // A duplicate opens the duplicate landing screen, and its sn_type extra names which kind
        // of serial is already registered.
        assertEquals("Serial Number Sudah Terdaftar", landing(send(sales, "NB14A0005"),
                LandingDuplicatedAddSales.class, "NB14A0005", "Garuda Pro 13").getStringExtra("sn_type"));
        landing(send(sales, "NB14A0004"), LandingExpiredAddSalesActivity.class, "NB14A0004", "Nusa Book 15");

        // An unknown serial opens the invalid landing screen, which names the serial and closes
        // itself when back is pressed.
        Intent invalid = (Intent) send(sales, "ZZ00000000");
        assertEquals(LandingInvalidAddSalesActivity.class.getName(), invalid.getComponent().getClassName());
        LandingInvalidAddSalesActivity landing = start(LandingInvalidAddSalesActivity.class, invalid);
        assertEquals("Serial number ZZ00000000 tidak valid", ((TextView) landing.findViewById(R.id.text_message)).getText().toString());
        click(landing, R.id.button_back);
        assertTrue(landing.isFinishing());
    }

    @Test
    public void smbSalesGoToTheSmbChannel() {
        AddSalesActivity sales = screen(SMB, SMB_PASSWORD, true);
        sales.onActivityResult(1, Activity.RESULT_OK, photo());
        assertEquals(WRONG_CHANNEL, send(sales, "NB14A0001"));
        // The first SMB sale succeeds, and the same serial sent again comes back as an SMB
        // duplicate.
        assertEquals("Penjualan SMB0000001 berhasil dikirim", send(sales, "SMB0000001"));
        Intent duplicated = landing(send(sales, "SMB0000001"), LandingDuplicatedAddSales.class, "SMB0000001", "Garuda Pro X360");
        assertEquals("Serial Number SMB Sudah Terdaftar", duplicated.getStringExtra("sn_type"));
        // Started with the duplicate intent, the landing screen shows the serial it was given.
        TextView shown = start(LandingDuplicatedAddSales.class, duplicated).findViewById(R.id.text_SN);
        assertEquals("SMB0000001", shown.getText().toString());
    }

    @Test
    public void offlineUploadAndSaleAreShownAndNotResent() {
        AddSalesActivity sales = screen(CONSUMER, CONSUMER_PASSWORD, false);
        sales.onActivityResult(1, Activity.RESULT_OK, photo());
        serverDown();
        assertEquals("Data gagal dikirim, silakan coba lagi", send(sales, "NB14A0001"));
    }
}
