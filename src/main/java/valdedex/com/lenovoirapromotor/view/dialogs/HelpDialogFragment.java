/*
 * Shows a help sheet pinned to the bottom of the screen and sized to nearly the full screen width.
 * onCreateView inflates and binds the layout, positions the dialog window, then wires two buttons.
 * The first opens an app chooser for a support email with a preset recipient and subject. The
 * second opens a chat link inside the chat app when its package is found, and otherwise sends the
 * user to that app's store listing.
 */
package valdedex.com.lenovoirapromotor.view.dialogs;

import valdedex.com.lenovoirapromotor.R;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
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
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Bottom-sheet dialog offering email or chat support. The chat branch uses the activity it is shown
 * in for the package lookup and toasts, so it also works after the dialog is recreated.
 */
public class HelpDialogFragment extends DialogFragment {

    @BindView(R.id.button_email)
    RelativeLayout mButtonEmail;
    @BindView(R.id.button_whatsapp)
    RelativeLayout mButtonWhatsapp;
    Context context;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set in onCreate, before the dialog is built; STYLE_NO_TITLE drops
        // the title bar.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MaterialDialogSheet);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.page_dialog_help_option, container, false);
        ButterKnife.bind(this, view);

        // Needs both the dialog window and the host activity, which exist here when the fragment
        // is shown as a dialog.
        setDialogPosition();

        mButtonEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                // Any app that handles ACTION_SEND for this type can appear in the chooser. The
                // title string is only the chooser's heading.
                emailIntent.setType("plain/text");
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@helpdesk.example"});
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Brand Indonesia - Support");
                startActivity(Intent.createChooser(emailIntent, "Kirim email support..."));
            }
        });

        mButtonWhatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The package probe decides whether to open the chat directly or fall back to the
                // store.
                if (whatsappInstalledOrNot("com.whatsapp")) {
                    // setAction on the next line replaces the MAIN action, so the intent ends up
                    // as a VIEW of the link limited to that package.
                    Intent sendIntent = new Intent("android.intent.action.MAIN");
                    sendIntent.setAction(Intent.ACTION_VIEW);
                    sendIntent.setPackage("com.whatsapp");
                    sendIntent.setData(Uri.parse("https://api.whatsapp.com/send?phone=+6200000000000&text="));
                    startActivity(sendIntent);
                } else {
                    Toast.makeText(getActivity(), "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
                    // If no app handles the store link, startActivity throws
                    // ActivityNotFoundException, and the user gets a toast instead of a crash.
                    try {
                        Uri uri = Uri.parse("market://details?id=com.whatsapp");
                        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(goToMarket);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(getActivity(), "No Playstore Installed", Toast.LENGTH_SHORT).show();
                    }
                }

            }
        });

        return view;
    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is absent, and that is turned
     * into false. The returned info itself is discarded.
     */
    private boolean whatsappInstalledOrNot(String packageName) {
        PackageManager pm = getActivity().getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * Sets the window to match-parent width at the bottom, then narrows the width to the screen
     * width minus 5dp.
     */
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
        // On a 1080px-wide screen with density 3.0, 5dp is 15px, so the width becomes 1065px.
        layoutParams.width = metrics.widthPixels - dpToPx(5);
        window.setAttributes(layoutParams);
    }

    /**
     * applyDimension multiplies dp by the display density and the cast truncates: at density
     * 2.625, 5dp gives 13.125, which becomes 13.
     */
    private int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getActivity().getResources().getDisplayMetrics());
    }
}
