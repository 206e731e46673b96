/*
 * Keeps the activity the fragment was attached to, taken from either onAttach overload, and clears
 * it and the context on detach. getHostActivity returns that stored activity and falls back to
 * getActivity when it is null, so it can still return null while the fragment is detached.
 */
package app.fragments;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public abstract class BaseFragment extends Fragment {
    public FragmentActivity host;
    public Context context;

    public final FragmentActivity getHostActivity() {
        return host != null ? host : getActivity();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        if (context instanceof FragmentActivity) {
            host = (FragmentActivity) context;
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        this.host = null;
        this.context = null;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        this.context = activity;
        if (activity instanceof FragmentActivity) {
            host = (FragmentActivity) activity;
        }
    }
}
