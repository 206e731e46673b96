/*
 * The detector is built once per host around a RemoteGestureListener that points back to this
 * host, and every touch is passed to it unchanged.
 */
package app.remote;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.helpers.AppHelper;

/**
 * The remote's touchpad: every touch on the pad goes to a gesture detector whose listener sends
 * the swipes and taps through the fragment.
 */
public final class TouchpadHost implements View.OnTouchListener {
    public final Fragment fragment;
    public final AppHelper detector;

    public TouchpadHost(Fragment fragment, FragmentActivity activity) {
        this.fragment = fragment;
        // onTouch reads AppHelper's target back as a GestureDetector, so this helper must hold
        // one.
        this.detector = new AppHelper(activity, new RemoteGestureListener(this));
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Returns the detector's answer, so the pad consumes a touch only when the detector
        // handles it.
        return ((GestureDetector) this.detector.target).onTouchEvent(event);
    }
}
