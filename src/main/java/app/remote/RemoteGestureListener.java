/*
 * Turns touchpad gestures into remote key commands, all sent as command type 3 through the host's
 * fragment. A single tap sends Select. A fling sends a direction key when it travels more than 100
 * px along its main axis and moves faster than 100 px per second on that axis. Double tap and long
 * press keep the default behaviour, and onDown returns true so the detector keeps following the
 * gesture.
 */
package app.remote;

import app.fragments.RemoteController;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.fenraren.tvremoteroku.MainActivity;

/**
 * Turns touchpad gestures into remote key commands sent through the host's fragment, which must be
 * a RemoteController for every cast below.
 */
public final class RemoteGestureListener extends GestureDetector.SimpleOnGestureListener {

    /**
     * Read at gesture time, so a fragment swap on the host takes effect on the next gesture.
     */
    public final TouchpadHost host;

    public RemoteGestureListener(TouchpadHost touchpadHost) {
        this.host = touchpadHost;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnDoubleTapListener
    public final boolean onDoubleTap(MotionEvent e) {
        this.host.getClass();
        return super.onDoubleTap(e);
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onDown(MotionEvent e) {
        // Returning true marks the down event as consumed, so the rest of the gesture keeps
        // reaching this listener.
        return true;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        try {
            // The larger distance picks the axis, and a tie goes to vertical: dx 150 with dy 150
            // takes the vertical branch.
            float abs = Math.abs(e2.getX() - e1.getX());
            float abs2 = Math.abs(e2.getY() - e1.getY());
            // The swipe-direction setting mirrors which key a swipe sends.
            if (abs > abs2) {
                if (Math.abs(e2.getX() - e1.getX()) > 100.0f && Math.abs(velocityX) > 100.0f) {
                    // Positive dx is a rightward swipe; with the setting at its default of true it
                    // sends Left. For example dx 200 with velocityX 300 sends Left by default.
                    if (e2.getX() - e1.getX() > 0.0f) {
                        RemoteController tvFragment = (RemoteController) this.host.fragment;
                        boolean isSwipeDirectionEnabled = AppStore.getInstance((MainActivity) tvFragment.getActivity()).isSwipeDirectionEnabled();
                        if (isSwipeDirectionEnabled) {
                            tvFragment.sendCommand(3, "Left");
                        } else {
                            tvFragment.sendCommand(3, "Right");
                        }
                    } else {
                        RemoteController tvFragment = (RemoteController) this.host.fragment;
                        boolean isSwipeDirectionEnabled = AppStore.getInstance((MainActivity) tvFragment.getActivity()).isSwipeDirectionEnabled();
                        if (isSwipeDirectionEnabled) {
                            tvFragment.sendCommand(3, "Right");
                        } else {
                            tvFragment.sendCommand(3, "Left");
                        }
                    }
                }
            } else if (Math.abs(e2.getY() - e1.getY()) > 100.0f && Math.abs(velocityY) > 100.0f) {
                // Positive dy is a downward swipe, since screen y grows downward; with the setting
                // on it sends Up.
                if (e2.getY() - e1.getY() > 0.0f) {
                    RemoteController tvFragment = (RemoteController) this.host.fragment;
                    boolean isSwipeDirectionEnabled = AppStore.getInstance((MainActivity) tvFragment.getActivity()).isSwipeDirectionEnabled();
                    if (isSwipeDirectionEnabled) {
                        tvFragment.sendCommand(3, "Up");
                    } else {
                        tvFragment.sendCommand(3, "Down");
                    }
                } else {
                    RemoteController tvFragment = (RemoteController) this.host.fragment;
                    boolean isSwipeDirectionEnabled = AppStore.getInstance((MainActivity) tvFragment.getActivity()).isSwipeDirectionEnabled();
                    if (isSwipeDirectionEnabled) {
                        tvFragment.sendCommand(3, "Down");
                    } else {
                        tvFragment.sendCommand(3, "Up");
                    }
                }
            }
            // Reports the fling as unhandled even after a key was sent.
            return false;
        } catch (Exception e) {
            // Any failure, such as a null start event or a host fragment that is not a
            // RemoteController, lands here and leaves the fling unhandled.
            e.printStackTrace();
            return false;
        }
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final void onLongPress(MotionEvent e) {
        this.host.getClass();
        super.onLongPress(e);
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onSingleTapUp(MotionEvent e) {
        // This cast is not guarded, so a host fragment that is not a RemoteController throws out of
        // the detector.
        RemoteController tvFragment = (RemoteController) this.host.fragment;
        tvFragment.sendCommand(3, "Select");
        return super.onSingleTapUp(e);
    }
}
