/*
 * Common base for the app's screens. Each subclass supplies its layout through getLayout(), and
 * onCreate inflates that layout and binds annotated views, so subclasses must call super.onCreate
 * before touching those views. The class also offers fragment-transaction helpers that print and
 * swallow any exception, plus changeActivity overloads that all funnel into one method. In
 * onDestroy it detaches drawable callbacks and empties the view tree.
 */
package valdedex.com.lenovoirapromotor.view.activity;

import valdedex.com.lenovoirapromotor.interfaces.ActivityInterface;
import valdedex.com.lenovoirapromotor.view.fragment.BaseFragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

public abstract class BaseActivity extends AppCompatActivity implements ActivityInterface{


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, because binding looks views up in it.
        setContentView(getLayout());
        ButterKnife.bind(this);
    }


    protected void onDestroy() {
        super.onDestroy();
        // Starts from the content root, so only the screen's own views are walked.
        unbindDrawables(findViewById(android.R.id.content));
        // Requests a garbage collection, which the runtime may ignore.
        Runtime.getRuntime().gc();
        System.gc();
        System.runFinalization();
    }

    public void replaceFragment(View viewToShow, int layout, BaseFragment baseFragment) {
        try {
            viewToShow.setVisibility(View.VISIBLE);
            // commit() only schedules the transaction. The swap happens later on the main thread,
            // not before this method returns.
            getSupportFragmentManager().beginTransaction().replace(layout, baseFragment).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void addFragment(int layout, BaseFragment baseFragment) {
        try {
            getSupportFragmentManager().beginTransaction().add(layout, baseFragment).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showFragment(BaseFragment baseFragment) {
        try {
            getSupportFragmentManager().beginTransaction().show(baseFragment).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void deleteFragment(BaseFragment baseFragment) {
        try {
            // A null fragment is ignored. detach keeps the fragment in the manager, unlike
            // removeFragment.
            if (baseFragment != null)
                getSupportFragmentManager().beginTransaction().detach(baseFragment).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void removeFragment(View viewToHide, BaseFragment baseFragment) {
        try {
            viewToHide.setVisibility(View.GONE);
            getSupportFragmentManager().beginTransaction().remove(baseFragment).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public BaseFragment getDisplayedFragment(int layout) {
        try {
            // Returns null both when no fragment occupies the container and when the found
            // fragment is not a BaseFragment, because the ClassCastException is caught.
            return (BaseFragment) getSupportFragmentManager().findFragmentById(layout);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public void changeActivity(Class nextActivity) {
        // Each overload passes through to the four-argument version, using null for no extras, 0
        // for no flags and false to keep this activity.
        changeActivity(nextActivity, null, 0, false);
    }

    public void changeActivity(Class nextActivity, Bundle bundle) {
        changeActivity(nextActivity, bundle, 0, false);
    }

    public void changeActivity(Class nextActivity, boolean withFinish) {
        changeActivity(nextActivity, null, 0, withFinish);
    }

    public void changeActivity(Class nextActivity, Bundle bundle, boolean withFinish) {
        changeActivity(nextActivity, bundle, 0, withFinish);
    }

    public void changeActivity(Class nextActivity, int flag, boolean withFinish) {
        changeActivity(nextActivity, null, flag, withFinish);
    }

    public void changeActivity(Class nextActivity, Bundle bundle, int flag, boolean withFinish) {
        Intent intent = new Intent(this, nextActivity);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (flag != 0) {
            // setFlags replaces any flags the intent had rather than adding to them. A value of 0
            // means no flags are set.
            intent.setFlags(flag);
        }
        startActivity(intent);
        // Finishing after startActivity removes this screen from the back stack, so pressing back
        // returns to the screen before it.
        if (withFinish) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Recursively clears each background drawable's callback and then empties each container, so
     * drawables no longer hold the views.
     */
    private void unbindDrawables(View view) {
        if (view != null) {
            if (view.getBackground() != null) {
                view.getBackground().setCallback(null);
            }
            // AdapterView subclasses are excluded because their removeAllViews throws. As a
            // result, their children are neither visited nor removed.
            if (view instanceof ViewGroup && !(view instanceof AdapterView)) {
                // Children are processed before removeAllViews, which would otherwise leave
                // nothing to walk.
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    unbindDrawables(((ViewGroup) view).getChildAt(i));
                }
                ((ViewGroup) view).removeAllViews();
            }
        }
    }
}
