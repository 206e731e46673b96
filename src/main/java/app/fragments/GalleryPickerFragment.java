/*
 * Shows one media type's files in a three-column grid, with a card asking for read permission when
 * access is missing. The file list and the MediaType arrive as serializable entries in the
 * arguments bundle and are read in onCreateView. That method builds the grid adapter and
 * subscribes to the activity-scoped GalleryViewModel. It also makes this fragment the adapter's
 * selection listener. onResume checks the read permissions for the current media type and shows or
 * hides the permission card.
 */
package app.fragments;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.fenraren.tvremoteroku.MainActivity;
import com.fenraren.tvremoteroku.fragments.viewmodels.GalleryViewModel;

import java.util.ArrayList;

import app.resources.LayoutIds;
import app.resources.LiveDataObserver;
import app.resources.StringIds;
import app.resources.ViewIds;
import app.media.MediaType;
import app.ui.MediaGalleryAdapter;
import textfield.ClickActionListener;

public class GalleryPickerFragment extends BaseFragment {
  public RecyclerView recyclerView;
  public MediaGalleryAdapter adapter;

  public MediaType mediaType;
  public ArrayList mediaFiles = new ArrayList<>();
  public GalleryViewModel galleryViewModel;
  public MaterialCardView permissionCardView;
  public TextView permissionTextView;

  /**
   * Both values go into the bundle as serializables, so the list's elements must also be
   * serializable when the bundle is saved.
   */
  public static GalleryPickerFragment newInstance(ArrayList items, MediaType mediaType) {
    var args = new Bundle();
    var fragment = new GalleryPickerFragment();
    args.putSerializable("com.fenraren.fragments.ARG_MEDIA_FILE", items);
    args.putSerializable("com.fenraren.fragments.ARG_MEDIA_TYPE", mediaType);
    fragment.setArguments(args);

    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    var args = getArguments();

    // Missing keys keep the defaults: an empty list and a null mediaType. A null type matches no
    // check in onResume, so the permission card is shown, with empty text on API 33 and up.
    if (args != null) {
      if (args.containsKey("com.fenraren.fragments.ARG_MEDIA_FILE")) {
        mediaFiles = (ArrayList) args.getSerializable("com.fenraren.fragments.ARG_MEDIA_FILE");
      }

      if (args.containsKey("com.fenraren.fragments.ARG_MEDIA_TYPE")) {
        mediaType = (MediaType) args.getSerializable("com.fenraren.fragments.ARG_MEDIA_TYPE");
      }
    }

    var view = inflater.inflate(LayoutIds.fragment_gallery_picker, container, false);

    recyclerView = (RecyclerView) view.findViewById(ViewIds.gallery_recycler_view);
    // Tells the RecyclerView that its own size does not depend on how many items the adapter
    // holds.
    recyclerView.setHasFixedSize(true);

    RecyclerView.LayoutManager layoutManager;
    layoutManager = new GridLayoutManager(getActivity(), 3);
    recyclerView.setLayoutManager(layoutManager);

    adapter = new MediaGalleryAdapter(mediaFiles);
    // After this, adapter.items is the same list object as mediaFiles.
    adapter.items = mediaFiles;
    adapter.notifyDataSetChanged();
    recyclerView.setAdapter(adapter);
    permissionCardView = (MaterialCardView) view.findViewById(ViewIds.permission_card_view);
    permissionTextView = (TextView) view.findViewById(ViewIds.permission_text_view);
    ((MaterialButton) view.findViewById(ViewIds.permission_button))
            .setOnClickListener(new ClickActionListener(this, 7));

    // The same class from the same activity yields the instance GalleryFragment clears when its
    // view is created.
    galleryViewModel =
        ViewModelProviders.of((MainActivity) getActivity()).get(GalleryViewModel.class);
    // The view is the lifecycle owner, so the observer goes with this view and each new view
    // observes once.
    galleryViewModel
        .getObservable()
        .observe(
                getViewLifecycleOwner(),
                new LiveDataObserver(this, 1));
    // Selections in the grid are reported back to this fragment.
    adapter.selectionListener = this;

    return view;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Runs on every resume, so a permission granted in system settings is picked up when the user
    // returns.
    boolean hasPermissionsToRead = false;
    var permissionsText = "";
    // For video, access to videos, images or legacy external storage is each enough; images below
    // accept the same three.
    if (mediaType == MediaType.VIDEO) {
      if ((ContextCompat.checkSelfPermission((MainActivity) getActivity(), Manifest.permission.READ_MEDIA_VIDEO)
              == PackageManager.PERMISSION_GRANTED)
          || (ContextCompat.checkSelfPermission((MainActivity) getActivity(), Manifest.permission.READ_MEDIA_IMAGES)
              == PackageManager.PERMISSION_GRANTED)
          || (ContextCompat.checkSelfPermission(
                  (MainActivity) getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)
              == PackageManager.PERMISSION_GRANTED)) {
        hasPermissionsToRead = true;
      } else {
        permissionsText = getString(StringIds.no_video_access_please_grant);
      }
    }

    if (mediaType == MediaType.IMAGE) {
      if ((ContextCompat.checkSelfPermission((MainActivity) getActivity(), Manifest.permission.READ_MEDIA_IMAGES)
              == PackageManager.PERMISSION_GRANTED)
          || (ContextCompat.checkSelfPermission((MainActivity) getActivity(), Manifest.permission.READ_MEDIA_VIDEO)
              == PackageManager.PERMISSION_GRANTED)
          || (ContextCompat.checkSelfPermission(
                  (MainActivity) getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)
              == PackageManager.PERMISSION_GRANTED)) {
        hasPermissionsToRead = true;
      } else {
        permissionsText = getString(StringIds.no_photo_access_please_grant);
      }
    }

    // Audio accepts only audio access or legacy external storage, not image or video access.
    if (mediaType == MediaType.AUDIO) {
      if ((ContextCompat.checkSelfPermission((MainActivity) getActivity(), Manifest.permission.READ_MEDIA_AUDIO)
              == PackageManager.PERMISSION_GRANTED)
          || (ContextCompat.checkSelfPermission(
                  (MainActivity) getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)
              == PackageManager.PERMISSION_GRANTED)) {
        hasPermissionsToRead = true;
      } else {
        permissionsText = getString(StringIds.no_audio_access_please_grant);
      }
    }

    // Below API 33 (TIRAMISU), the per-type text is always replaced by the generic storage
    // message, because READ_MEDIA_* permissions only exist from API 33.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
      permissionsText = getString(StringIds.no_storage_read_permission_please_grant);
    }

    if (!hasPermissionsToRead) {
      // Both card views are null until onCreateView binds them.
      if (permissionTextView != null) {
        permissionTextView.setText(permissionsText);
        permissionCardView.setVisibility(View.VISIBLE);
      }
    } else {
      if (permissionCardView != null) {
        // INVISIBLE keeps the card's layout space, unlike GONE.
        permissionCardView.setVisibility(View.INVISIBLE);
      }
    }
  }
}
