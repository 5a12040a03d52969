/*
 * Shows a bottom picker sheet with a camera button and a gallery button. A tap posts a
 * MessagesEvent carrying "toCamera" or "toGallery" on the default EventBus and closes the sheet.
 * Whatever subscriber receives the event decides how to get the image, so this dialog returns no
 * result itself. The window is placed at the bottom and sized to the screen width minus 5dp.
 */
package valdedex.com.lenovoirapromotor.view.dialogs;

import valdedex.com.lenovoirapromotor.R;
import valdedex.com.lenovoirapromotor.util.MessagesEvent;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.greenrobot.eventbus.EventBus;

public class ImageChooserPickerDialogFragment extends DialogFragment {

    @BindView(R.id.button_camera)
    RelativeLayout mButtonCamera;
    @BindView(R.id.button_gallery)
    RelativeLayout mButtonGallery;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be applied in onCreate, before the dialog exists.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MaterialDialogSheet);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.page_dialog_image_picker, container, false);
        ButterKnife.bind(this, view);

        // Runs after binding and needs getDialog() and getActivity() to be non-null, as they are
        // when the fragment is shown as a dialog.
        setDialogPosition();

        mButtonCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The event is posted before dismiss, so it is sent even though the sheet closes
                // right away. Receivers tell the two choices apart only by the string.
                EventBus.getDefault().post(new MessagesEvent("toCamera"));
                dismiss();
            }
        });

        mButtonGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new MessagesEvent("toGallery"));
                dismiss();
            }
        });

        return view;
    }

    private void setDialogPosition() {
        // get the current window
        Window window = getDialog().getWindow();
        // set the width and height
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // set the dialog window at the bottom
        window.setGravity(Gravity.BOTTOM);

        // display the height and width in pixels
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // On a 1440px-wide screen with density 4.0, the 5dp margin is 20px, so the window is
        // 1420px wide.
        layoutParams.width = metrics.widthPixels - dpToPx(5);
        window.setAttributes(layoutParams);
    }

    private int dpToPx(int dp) {
        // Converts using the activity's display density and truncates the result to a whole pixel
        // count.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getActivity().getResources().getDisplayMetrics());
    }
}
