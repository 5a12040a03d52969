package valdedex.com.lenovoirapromotor.view.fragment;

import valdedex.com.lenovoirapromotor.R;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;

/**
 * Walkthrough page whose title text and image are chosen by the "Position" argument.
 */
public class ScreenSlideWalkthroughPageFragment extends BaseFragment {

    @BindView(R.id.image_item_slide)
    ImageView mImageView;

    @BindView(R.id.text_tittle)
    TextView mTextTittle;

    //constant string
    private static final String position = "Position";

    private String mImageUrl;

    //position here is based from zero to 3 -> position = 0 until position = 3
    private int post = 0;


    /**
     * The bundle key is written as the literal "Position" here and in onActivityCreated. Both must
     * stay equal or every page reads 0.
     */
    public static ScreenSlideWalkthroughPageFragment newInstance(int position) {
        ScreenSlideWalkthroughPageFragment f = new ScreenSlideWalkthroughPageFragment();
        //creating bundle object for the fragment arguments
        Bundle args = new Bundle();
        //put the position into the bundle
        args.putInt("Position", position);
        //set the argument
        f.setArguments(args);
        return f;
    }

    @Override
    public int getLayout() {
        return R.layout.page_fragment_slider_walkthrough;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //get arguments / bundle
        Bundle args = getArguments();
        // Without arguments nothing is set and the layout defaults remain. Positions 0 to 3 each
        // have their own text and image; any other value falls to the last branch.
        if (args != null) {
            //get int value from bundle
            post = args.getInt("Position");
            //text and placeholder image depend on the value of post
            if (post == 0) {
                //set text
                mTextTittle.setText("Philips Contractor Club adalah program reward dari Philips Indonesia bagi Anda, kontraktor setia Philips");
                //load image
                Glide.with(this).load("")
                        .placeholder(R.drawable.lenovo_ira_badge_horizontal)
                        .into(mImageView);
            } else if (post == 1) {
                //set text
                mTextTittle.setText("Tambahkan penjualan Anda dengan mudah. Lihat, cari dan kirimkan laporan dengan mudah dan cepat");
                //load image
                Glide.with(this).load("")
                        .placeholder(R.drawable.ic_walktrough_1)
                        .into(mImageView);

            } else if (post == 2) {
                //set text
                mTextTittle.setText("Dapatkan insentif hingga jutaan rupiah setiap menambahkan penjualan produk-produk Lenovo");
                //load image
                Glide.with(this).load("")
                        .placeholder(R.drawable.ic_walktrough_2)
                        .into(mImageView);

            } else if (post == 3) {
                //set text
                mTextTittle.setText("Pada aplikasi ini, Anda juga dapat melihat berita, pengumuman dan katalog produk-produk Lenovo");
                //load image
                Glide.with(this).load("")
                        .placeholder(R.drawable.ic_walktrough_3)
                        .into(mImageView);

            } else {
                //set text
                mTextTittle.setText("test");
                //load image
                Glide.with(this).load("")
                        .placeholder(R.drawable.lenovo_ira_badge_horizontal)
                        .into(mImageView);

            }
        }
    }
}
