/*
 * Shows introductory slides in a ViewPager with a circle page indicator and hides the badge image
 * while the first slide is showing. The login button sends the user to LoginActivity. getLayout
 * supplies the layout id, and the @BindView fields must already hold their views when setViewPager
 * runs in onCreate, because the badge listener and the indicator use them. Crossfade starts a
 * background thread that endlessly cycles an ImageView forward and back through a list of
 * drawables, posting each fade to the main thread. Pressing back closes this activity together
 * with every activity below it in the task.
 */
package valdedex.com.lenovoirapromotor.view.activity;

import valdedex.com.lenovoirapromotor.R;
import valdedex.com.lenovoirapromotor.view.adapter.ScreenSlidePagerWalkthroughAdapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.viewpagerindicator.CirclePageIndicator;

public class WalkthroughActivity extends BaseActivity {

    @BindView(R.id.view_circles)
    CirclePageIndicator mPageIndicator;
    @BindView(R.id.slide_pager)
    ViewPager mPager;
    @BindView(R.id.image_ira_badge)
    ImageView imageIraBadge;

    private PagerAdapter mPagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setViewPager();
    }

    private void setViewPager() {
        mPagerAdapter = new ScreenSlidePagerWalkthroughAdapter(this);
        // If the pager is null, none of the adapter, badge listener or indicator is set up.
        if (mPager != null) {
            mPager.setAdapter(mPagerAdapter);
            // onPageScrolled reports the leftmost visible page. When dragging from slide 0 toward
            // slide 1, position stays 0, so the badge stays hidden until slide 1 settles. When
            // dragging back from slide 1, position drops to 0 at once and the badge hides
            // immediately.
            mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    //hide badge
                    if(position==0) {
                        imageIraBadge.setVisibility(View.GONE);
                    } else {
                        imageIraBadge.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onPageSelected(int position) {
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
            // The indicator is attached after the adapter, because it reads the page count from
            // the pager's adapter.
            mPageIndicator.setViewPager(mPager);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.page_activity_walkthrough;
    }

    /**
     * finish removes the walkthrough from the back stack, so pressing back in LoginActivity does
     * not return here.
     */
    @OnClick(R.id.button_login)
    void daftarLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        finish();
    }

    //ANIMATIONS
    public void Crossfade(final ImageView image, final Drawable[] layers, final int speedInMs) {
        // Each step fades layers[i] into its neighbour over speedInMs, and the thread sleeps for
        // the same time. With three layers a cycle runs 0→1, 1→2, 2→1, 1→0, which takes four times
        // speedInMs before it repeats. With fewer than two layers no transition is ever posted.
        class BackgroundGradientThread implements Runnable {

            Context mainContext;
            TransitionDrawable crossFader;
            boolean first = true;

            BackgroundGradientThread(Context context){
                this.mainContext = context;
            }

            @Override
            public void run() {
                // change the background (with crossfade)

                Handler mHan = new Handler(mainContext.getMainLooper());

                // Each pass of this loop runs a forward sweep and then a backward sweep through
                // layers.
                while(true) {

                    for (int i = 0; i < layers.length - 1; i++) {

                        final TransitionDrawable transition = new TransitionDrawable(
                                new Drawable[] { layers[i], layers[i + 1]});

                        transition.setCrossFadeEnabled(true);

                        mHan.post(new Runnable(){
                            @Override
                            public void run() {
                                image.setImageDrawable(transition);
                                transition.startTransition(speedInMs);
                            }
                        });

                        // The sleep matches the fade length, so the next transition is posted as
                        // the previous one finishes; an interruption is ignored and the cycle
                        // continues.
                        try { Thread.sleep(speedInMs); } catch (Exception e) { }
                    }

                    // The backward sweep runs from the last layer down to index 1, so each end
                    // layer is reached once per cycle and not shown twice in a row.
                    for (int i = layers.length - 1; i>0; i--) {

                        final TransitionDrawable transition = new TransitionDrawable(
                                new Drawable[] { layers[i], layers[i - 1]});

                        transition.setCrossFadeEnabled(true);

                        mHan.post(new Runnable(){
                            @Override
                            public void run() {
                                image.setImageDrawable(transition);
                                transition.startTransition(speedInMs);
                            }
                        });

                        try { Thread.sleep(speedInMs); } catch (Exception e) { }
                    }
                }


            }
        }

        // start thread to gradually change background
        (new Thread(new BackgroundGradientThread(this))).start();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finishAffinity closes this activity and all activities beneath it in the same task, so
        // back leaves the task instead of revealing an earlier screen.
        ActivityCompat.finishAffinity(this);
    }
}
