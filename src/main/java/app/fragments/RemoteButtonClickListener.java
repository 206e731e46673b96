/*
 * Maps each PlaybackFragment button's action number to one behaviour. Most actions send a named
 * key through fragment.sendCommand with the same first argument, 3. Action 4 navigates back, 5
 * restarts the activity's media server and casts again, and 6 stops that server.
 */
package app.fragments;

import android.view.View;

import com.fenraren.tvremoteroku.MainActivity;

/**
 * Single listener for PlaybackFragment buttons. action picks the behaviour, and any value not
 * listed, including negatives or values above 10, sends "Home".
 */
public final class RemoteButtonClickListener
        implements View.OnClickListener {
    public final int action;
    public final PlaybackFragment fragment;

    public RemoteButtonClickListener(PlaybackFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }


    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // Each case returns right after its action, so no case falls through into the
                // next.
                this.fragment.sendCommand(3, "Back");
                return;
            case 1:
                this.fragment.sendCommand(3, "VolumeDown");
                return;
            case 2:
                this.fragment.sendCommand(3, "VolumeUp");
                return;
            case 3:
                this.fragment.sendCommand(3, "VolumeMute");
                return;
            case 4:
                this.fragment.getHostActivity().onBackPressed();
                return;
            case 5:
                PlaybackFragment fragment = this.fragment;
                MainActivity activity = (MainActivity) fragment.getActivity();
                // The restart runs first, so castSelectedMedia is called only after
                // restartMediaServer has returned.
                activity.restartMediaServer();
                activity.castSelectedMedia();
                return;
            case 6:
                MainActivity activity1 = (MainActivity) this.fragment.getActivity();
                // Stopping is skipped when no server exists, and any exception from stopServer is
                // swallowed, so on failure the button does nothing visible.
                if(activity1.mediaServer != null){
                    try{
                        activity1.mediaServer.stopServer();
                    }
                    catch (Exception e){
                        //Nothing
                    }
                }
               return;
            case 7:
                this.fragment.sendCommand(3, "Play");
                return;
            case 8:
                this.fragment.sendCommand(3, "Rev");
                return;
            case 9:
                this.fragment.sendCommand(3, "Fwd");
                return;
            case 10:
                this.fragment.sendCommand(3, "Stop");
                return;
            default:
                this.fragment.sendCommand(3, "Home");
        }
    }

}
