/*
 * Shows the media item selected in the host activity, with a blurred backdrop, artwork, name, file
 * extension and duration, beneath a panel of remote-control buttons. onViewCreated reads the
 * selection, starts the Glide loads and wires every button. Glide reports back through
 * onResourceReady and onLoadFailed, which toggle the fallback text. The two Flash buttons also use
 * onLongClick and onTouch, which share keyMap and longPressActive: a hold sends a command with
 * code 1 and the matching release sends code 2. sendCommand is the single exit for key commands,
 * followed by optional vibration, click sound and app-bar feedback.
 */
package app.fragments;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.fenraren.tvremoteroku.MainActivity;
import com.fenraren.tvremoteroku.fragments.viewmodels.GalleryViewModel;

import android.graphics.drawable.Drawable;

import app.callbacks.DialogCallback;
import format.DurationFormatter;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.resources.RawIds;
import app.resources.StringIds;
import app.resources.LiveDataObserver;
import app.remote.RokuNetwork;
import app.remote.AppStore;
import app.helpers.AppHelper;
import app.media.MediaAsset;
import app.media.MediaType;
import app.albumart.ArtworkKey;
import app.albumart.BlurTransformation;

/**
 * The fragment itself is the Glide listener and the long-click and touch listener, while plain
 * clicks go to separate listener objects created in onViewCreated.
 */
public class PlaybackFragment extends BaseFragment implements DialogCallback, View.OnClickListener, View.OnLongClickListener, View.OnTouchListener, RequestListener {

    /**
     * Assigned in onViewCreated before any Glide load starts, so the Glide callbacks only run once
     * it is set.
     */
    public TextView artworkTextView;

    public GalleryViewModel galleryViewModel;

    /**
     * Maps a view id to a command string; read by onLongClick and onTouch and rebuilt on each view
     * creation.
     */
    public RemoteKeyMap keyMap;

    /**
     * Position in a six-entry input rotation; a value above 5 wraps to 0 on the next INPUT press.
     */
    public int inputIndex;

    /**
     * Set only when a long press actually sent a command, so the matching release in onTouch sends
     * its follow-up once.
     */
    public boolean longPressActive = false;

    @Override
    public final boolean onResourceReady(Object obj, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        this.artworkTextView.setVisibility(View.INVISIBLE);
        // Returning false lets Glide go on to place the loaded image into the target as usual.
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object model, Target target, boolean isFirstResource) {
        this.artworkTextView.setVisibility(View.VISIBLE);
        try {
            // Any exception from looking up or setting the text is swallowed so a failed load
            // cannot crash the screen.
            this.artworkTextView.setText(getText(StringIds.image_not_available));
        } catch (Exception ignored) {
        }
        return false;
    }

    @Override
    public final void onStarted() {
        // runOnUiThread runs the runnable at once on the main thread and posts it otherwise; the
        // two callbacks differ only in the code passed.
        getHostActivity().runOnUiThread(new RegistrationResultRunnable(this, 0));
    }

    @Override
    public final void onNoDevice() {
        getHostActivity().runOnUiThread(new RegistrationResultRunnable(this, 1));
    }

    public final void sendCommand(int i, String str) {
        // The check is skipped when the fragment is detached, and the snackbar is only a warning,
        // because the steps below run either way.
        if (((MainActivity) getActivity()) == null ? false : !((MainActivity) getActivity()).isWifiConnected()) {
            View contentView = getHostActivity().findViewById(android.R.id.content);
            if (contentView != null) {
                Snackbar snackbar = Snackbar.make(contentView, getString(StringIds.check_wifi), Snackbar.LENGTH_LONG);
                snackbar.getView().setBackgroundColor(Color.BLACK);
                snackbar.setTextColor(Color.WHITE);
                snackbar.show();
            }
        }
        // Each INPUT press switches to the next input source
        if (str.equals("INPUT")) {
            // Example: with inputIndex 5 a press sends InputTuner and stores 6; the next press
            // resets to 0 and sends InputHDMI1.
            if (this.inputIndex > 5) {
                this.inputIndex = 0;
            }
            int index = this.inputIndex;
            if (index == 0) {
                str = "InputHDMI1";
            } else if (index == 1) {
                str = "InputHDMI2";
            } else if (index == 2) {
                str = "InputHDMI3";
            } else if (index == 3) {
                str = "InputHDMI4";
            } else if (index == 4) {
                str = "InputAV1";
            } else if (index == 5) {
                str = "InputTuner";
            }
            this.inputIndex = index + 1;
        }
        // The int code is passed through unchanged; callers use 1 for a hold and 2 for its
        // release.
        RokuNetwork.sendKeyCommand(getActivity(), str, i, new AppHelper(this, 5));
        // Vibration defaults to on when the preference has never been stored, while sound below
        // defaults to off.
        if (((SharedPreferences) AppStore.getInstance((MainActivity) getActivity()).target).getBoolean("KEY_HAS_VIBRATION", true)) {
            getHostActivity().findViewById(android.R.id.content).performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
        }
        if (((SharedPreferences) AppStore.getInstance((MainActivity) getActivity()).target).getBoolean("KEY_HAS_SOUND", false)) {
            MediaPlayer mediaPlayer = MediaPlayer.create(getHostActivity(), RawIds.audio);
            if (mediaPlayer != null) {
                // A fixed volume of 0.03 on both channels keeps the click quiet.
                mediaPlayer.setVolume(0.03f, 0.03f);
                // Each press has its own player, released once its sound has played.
                mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                mediaPlayer.start();
            }
        }
        if (((MainActivity) getActivity()) != null) {
            ((MainActivity) getActivity()).flashAppBar();
        }
        // The instanceof test also skips a null host.
        if (getHostActivity() instanceof MainActivity) {
            ((MainActivity) getHostActivity()).onKeyCommandSent();
        }
    }

    @Override
    public final void onClick(View view) {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without this the menu callbacks below are never called.
        setHasOptionsMenu(true);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        Log.i("PlaybackFragment", "onCreateOptionsMenu");
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // ViewModelProviders.of(this) scopes the model to this fragment, so it outlives
        // configuration changes.
        GalleryViewModel galleryViewModel = ViewModelProviders.of(this).get(GalleryViewModel.class);
        this.galleryViewModel = galleryViewModel;
        // The observer goes with the fragment's view, so a destroyed view leaves none behind.
        galleryViewModel.getObservable().observe(getViewLifecycleOwner(), new LiveDataObserver(this, 3));
        // attachToRoot is false because the fragment manager adds the returned view itself.
        return layoutInflater.inflate(LayoutIds.fragment_playback, viewGroup, false);
    }

    @Override
    public final boolean onLongClick(View view) {
        RemoteKeyMap map = this.keyMap;
        // Creates the map on demand if a long press arrives before the view setup made one.
        if (map == null) {
            if (map != null) {
                map.clear();
            }
            this.keyMap = new RemoteKeyMap(1);
        }
        // A missing or empty string sends nothing and leaves longPressActive unset, so onTouch
        // sends no release either.
        String str = (String) this.keyMap.get(view.getId());
        if (!TextUtils.isEmpty(str)) {
            this.longPressActive = true;
            sendCommand(1, str);
        }
        // The long click is not reported as consumed.
        return false;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the Up arrow is handled here, and it acts like the back button.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        if (getHostActivity() != null) {
            getHostActivity().onBackPressed();
        }
        return true;
    }

    @Override
    public final void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        ((MainActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((MainActivity) getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(true);
        // These four items belong to the shared menu and make no sense while casting, so they are
        // hidden.
        menu.findItem(ViewIds.search).setVisible(false);
        menu.findItem(ViewIds.refresh).setVisible(false);
        menu.findItem(ViewIds.apps).setVisible(false);
        menu.findItem(ViewIds.power_on_off).setVisible(false);
        ((MainActivity) getActivity()).getSupportActionBar().setTitle(getString(StringIds.casting));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The runnable runs on the main looper 100 ms after start.
        new Handler(Looper.getMainLooper()).postDelayed(new RegistrationResultRunnable(this, 2), 100L);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // CANCEL counts like UP so a hold interrupted by the parent still sends its release.
        if ((motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) && this.longPressActive) {
            this.longPressActive = false;
            String str = (String) this.keyMap.get(view.getId());
            if (!TextUtils.isEmpty(str)) {
                sendCommand(2, str);
            }
        }
        // Returning false lets the button's own touch handling run, which is what detects the long
        // click and the click.
        return false;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // With no selection the views stay unbound and no listeners are set, so the buttons do
        // nothing.
        MediaAsset mediaAsset = ((MainActivity) getActivity()).selectedMedia;
        if (mediaAsset == null) {
            Snackbar.make(view, getString(StringIds.no_media_selected_to_show), Snackbar.LENGTH_LONG).show();
            return;
        }
        AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(ViewIds.background_image_view);
        ShapeableImageView shapeableImageView = (ShapeableImageView) view.findViewById(ViewIds.artworkImageView);
        this.artworkTextView = (TextView) view.findViewById(ViewIds.artworkTextView);
        TextView nameView = (TextView) view.findViewById(ViewIds.name_text_view);
        TextView descriptionView = (TextView) view.findViewById(ViewIds.desc_text_view);
        TextView durationView = (TextView) view.findViewById(ViewIds.duration_text_view);
        MaterialButton materialButton = (MaterialButton) view.findViewById(ViewIds.reload_media);
        MaterialButton materialButton2 = (MaterialButton) view.findViewById(ViewIds.stop_media);
        MaterialButton materialButton3 = (MaterialButton) view.findViewById(ViewIds.Play);
        MaterialButton materialButton4 = (MaterialButton) view.findViewById(ViewIds.FlashMinus);
        MaterialButton materialButton5 = (MaterialButton) view.findViewById(ViewIds.FlashPlus);
        MaterialButton materialButton6 = (MaterialButton) view.findViewById(ViewIds.Stop);
        MaterialButton materialButton7 = (MaterialButton) view.findViewById(ViewIds.Home);
        MaterialButton materialButton8 = (MaterialButton) view.findViewById(ViewIds.Back);
        MaterialButton materialButton9 = (MaterialButton) view.findViewById(ViewIds.VolumeDown);
        MaterialButton materialButton10 = (MaterialButton) view.findViewById(ViewIds.VolumeUp);
        MaterialButton materialButton11 = (MaterialButton) view.findViewById(ViewIds.Mute);
        ((MaterialButton) view.findViewById(ViewIds.pick_media)).setOnClickListener(new RemoteButtonClickListener(this, 4));
        materialButton.setOnClickListener(new RemoteButtonClickListener(this, 5));
        materialButton2.setOnClickListener(new RemoteButtonClickListener(this, 6));
        materialButton3.setOnClickListener(new RemoteButtonClickListener(this, 7));
        materialButton4.setOnClickListener(new RemoteButtonClickListener(this, 8));
        materialButton5.setOnClickListener(new RemoteButtonClickListener(this, 9));
        materialButton6.setOnClickListener(new RemoteButtonClickListener(this, 10));
        materialButton7.setOnClickListener(new RemoteButtonClickListener(this, 11));
        materialButton8.setOnClickListener(new RemoteButtonClickListener(this, 0));
        materialButton9.setOnClickListener(new RemoteButtonClickListener(this, 1));
        materialButton10.setOnClickListener(new RemoteButtonClickListener(this, 2));
        materialButton11.setOnClickListener(new RemoteButtonClickListener(this, 3));
        // Only the two Flash buttons take part in the hold-and-release flow.
        materialButton4.setOnTouchListener(this);
        materialButton4.setOnLongClickListener(this);
        materialButton5.setOnTouchListener(this);
        materialButton5.setOnLongClickListener(this);
        MediaType mediaType = mediaAsset.type;
        String path = mediaAsset.path;
        String thumbnailPath = mediaAsset.thumbnailPath;
        // Audio artwork is loaded through an ArtworkKey built from the file path, and other types
        // use the thumbnail path; with neither, the backdrop stays empty.
        if (mediaType == MediaType.AUDIO) {
            MainActivity mainActivity = (MainActivity) getActivity();
            Glide.with(mainActivity)
                    .load(new ArtworkKey(path)).centerCrop().transform(new BlurTransformation((MainActivity) getActivity())).into(appCompatImageView);
        } else if (thumbnailPath != null && !thumbnailPath.equals("")) {
            MainActivity mainActivity = (MainActivity) getActivity();
            Glide.with(mainActivity).load(thumbnailPath).centerCrop()
                    .transform(new BlurTransformation((MainActivity) getActivity())).into(appCompatImageView);
        }
        // Multiplying by dark gray dims the blurred backdrop so the text over it stays readable.
        appCompatImageView.setColorFilter(Color.DKGRAY, PorterDuff.Mode.MULTIPLY);
        // The error drawable is null, so a failed load leaves the view empty and onLoadFailed
        // shows the fallback text instead.
        if (mediaType == MediaType.AUDIO) {
            MainActivity mainActivity = (MainActivity) getActivity();
            ((RequestBuilder) Glide.with(mainActivity)
                    .load(new ArtworkKey(path)).centerCrop().listener(this).error((Drawable) null)).into(shapeableImageView);
        } else if (thumbnailPath != null && !thumbnailPath.equals("")) {
            MainActivity mainActivity = (MainActivity) getActivity();
            Glide.with(mainActivity).load(thumbnailPath).centerCrop()
                    .error((Drawable) null).listener(this).into(shapeableImageView);
        } else {
            // No load is started in this branch, so no Glide callback will come and the fallback
            // is shown directly.
            this.artworkTextView.setVisibility(View.VISIBLE);
            this.artworkTextView.setText(StringIds.image_not_available);
        }
        // Images carry no playable duration, so the field is removed from the layout.
        if (mediaType == MediaType.IMAGE) {
            durationView.setVisibility(View.GONE);
        } else {
            durationView.setVisibility(View.VISIBLE);
            durationView.setText(DurationFormatter.format(mediaAsset.duration));
        }
        // Shows the name and extension of the selected media
        nameView.setText(mediaAsset.getName().contains(".")
                ? mediaAsset.getName().substring(0, mediaAsset.getName().lastIndexOf("."))
                : mediaAsset.getName());
        // Names without a dot leave the description text as the layout defines it.
        if (mediaAsset.getName().contains(".")) {
            descriptionView.setText(mediaAsset.getName().substring(mediaAsset.getName().lastIndexOf(".")).replace(".", "").toUpperCase());
        }

        // Audio shows its label instead of the extension when it has one
        if (mediaType == MediaType.AUDIO) {
            // A non-empty label replaces the extension set above, so this must run after that
            // step.
            String str = mediaAsset.label;
            if (!TextUtils.isEmpty(str)) {
                descriptionView.setText(str);
            }
        }
        // The old map is cleared before replacement so a view recreation starts from a fresh map.
        RemoteKeyMap map = this.keyMap;
        if (map != null) {
            map.clear();
        }
        this.keyMap = new RemoteKeyMap(1);
    }
}
