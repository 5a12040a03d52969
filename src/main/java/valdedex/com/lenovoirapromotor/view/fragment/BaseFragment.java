/*
 * Inflates the layout id from getLayout without attaching it to the container, since the fragment
 * manager attaches the returned view.
 */
package valdedex.com.lenovoirapromotor.view.fragment;

import valdedex.com.lenovoirapromotor.interfaces.FragmentInterface;
import valdedex.com.lenovoirapromotor.view.activity.BaseActivity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/**
 * Inflates the subclass's getLayout() and binds its views, so subclasses can use them from
 * onActivityCreated on.
 */
public abstract class BaseFragment extends Fragment implements FragmentInterface {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayout(), container, false);
        // Binds before returning, so the fields are set once onCreateView finishes.
        ButterKnife.bind(this, view);
        return view;
    }

    public BaseActivity getBaseActivity() {
        // The cast throws ClassCastException if the host is not a BaseActivity, and the result is
        // null while the fragment is detached.
        return (BaseActivity) getActivity();
    }
}
